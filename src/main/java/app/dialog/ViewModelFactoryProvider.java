/*
 * Zero-argument function that reads a lazily held view model store owner when invoked and returns
 * a ViewModelProvider.Factory for it. The kind given to the constructor is passed on to
 * factoryFor. There, cases 0 to 8 and the default run the same steps, so every kind gives the same
 * factory for the same owner and fragment. The Lazy is read on each invoke and never in the
 * constructor.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies a ViewModelProvider.Factory for creating view models. It prefers the owner's own default factory and
 * falls back to the fragment's.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted; since the branches are identical, kind 3 and kind 42 return the same
     * factory.
     */
    public final int kind;
    /**
     * Used only on the fallback path, when the owner supplies no factory.
     */
    public final Fragment fragment;
    /**
     * Its value must be a ViewModelStoreOwner or null; anything else fails the cast with
     * ClassCastException.
     */
    public final Lazy viewModelLazy;

    /**
     * Nothing is checked here; a null fragment fails only when the fallback path calls
     * getDefaultViewModelProviderFactory on it.
     */
    public ViewModelFactoryProvider(Fragment fragment, Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // The Factory comes back typed as Object because Function0.invoke returns Object.
        return factoryFor(this.kind);
    }

    // Uses the owner's default factory if it has one, else the fragment's.
    private final ViewModelProvider.Factory factoryFor(int kind) {
        // The branches differ only in their labels, so a change to the lookup has to be copied
        // into every branch to keep all kinds returning the same factory.
        switch (kind) {
            case 0: {
                // A null owner passes this cast, fails the instanceof test below and so falls back
                // to the fragment's factory instead of throwing.
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                // Owners that are not HasDefaultViewModelProviderFactory offer no default factory, so they go straight to the
                // fragment's factory.
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                // AndroidX ComponentActivity and Fragment both implement
                // HasDefaultViewModelProviderFactory, so an owner of either type has its own
                // factory asked first.
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                // A HasDefaultViewModelProviderFactory owner that returns null also falls back to the fragment's factory, so a
                // null from the owner is never returned.
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                // For example, an owner that is not a HasDefaultViewModelProviderFactory gives
                // ownerWithExtras null, then a null factory, and this line returns the fragment's
                // factory.
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
            // Any kind outside 0 to 8, negatives included, lands here and gives the same result as
            // the numbered cases.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory ownerWithExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory viewModelProviderFactory = ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelProviderFactory() : null;
                return viewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : viewModelProviderFactory;
            }
        }
    }
}
