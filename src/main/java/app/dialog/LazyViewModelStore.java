package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r1_2;

/**
 * Picks by kind what c() returns. The owner is only read from viewModelLazy when c() runs, never
 * in the constructor.
 */
public final class LazyViewModelStore extends Lambda implements Function0 {
    public final int kind;
    public final Lazy viewModelLazy;

    public LazyViewModelStore(Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    // Even kinds supply the owner's view model store, odd kinds and the default its creation extras.
    @Override
    public final Object invoke() {
        // Any kind not listed, including negatives and values above 18, falls to the default and
        // yields creation extras.
        switch (this.kind) {
            // The cast throws ClassCastException if the lazy value is not an r1_2.
            case 0: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 1: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 2: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 3: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 4: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 5: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 6: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 7: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 8: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 9: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 10: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 11: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 12: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 13: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 14: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 15: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 16: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            case 17: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
            case 18: return ((r1_2)this.viewModelLazy.getValue()).getViewModelStore();
            default: return creationExtrasOf((r1_2)this.viewModelLazy.getValue());
        }
    }

    /**
     * Owners that are not p_2 get the fixed z4.a_2.b in place of their own default creation
     * extras.
     */
    private final Object creationExtrasOf(r1_2 owner) {
        p_2 ownerWithExtras = owner instanceof p_2 ? (p_2)owner : null;
        return ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelCreationExtras() : z4.a_2.b;
    }
}
