/*
 * Zero-argument function that reads a lazily held view model store owner and returns, depending on
 * kind, either that owner's ViewModelStore or its view model creation extras. The Lazy is read
 * only when invoke runs, never in the constructor, so building this object does not resolve the
 * owner.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class LazyViewModelStore extends Lambda implements Function0 {
    /**
     * Only 0 to 18 have their own cases, so even values above 18, such as 20, and even negatives
     * such as -2 fall to the default and get creation extras rather than the store; kind 4 returns
     * the store and kind 5 returns extras.
     */
    public final int kind;
    /**
     * Read on every invoke; a null value passes the cast but then fails on getViewModelStore in
     * the store cases, while the extras cases handle it below.
     */
    public final Lazy viewModelLazy;

    public LazyViewModelStore(Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    // Even kinds supply the owner's view model store, odd kinds and the default its creation extras.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
            case 0: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 1: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 2: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 3: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 4: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 5: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 6: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 7: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 8: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 9: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 10: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 11: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 12: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 13: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 14: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 15: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 16: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            case 17: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
            case 18: return ((ViewModelStoreOwner)this.viewModelLazy.getValue()).getViewModelStore();
            default: return creationExtrasOf((ViewModelStoreOwner)this.viewModelLazy.getValue());
        }
    }

    /**
     * Owners that are not HasDefaultViewModelProviderFactory get the fixed CreationExtras.Empty.INSTANCE in place of their own default creation
     * extras.
     */
    private final Object creationExtrasOf(ViewModelStoreOwner owner) {
        // The instanceof test is false for a null owner as well, so a null owner also receives the
        // empty extras instead of throwing.
        HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        // The owner's extras are returned as reported, not merged with the empty instance.
        return ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
