/*
 * Zero-argument function that resolves a lazily produced ViewModelStoreOwner and returns either
 * its ViewModelStore or the CreationExtras for creating view models in it, depending on kind.
 * Kinds 0 to 28 alternate between the two results, and every kind outside that range falls to the
 * default branch, which returns extras. The owner is read through the Lazy on each call, so it is
 * produced on the first invoke rather than at construction. The result is typed Object, so callers
 * cast it to the type their kind returns.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Pairs of kinds run identical code, so kinds 0, 2 and 4 behave the same. Only parity inside 0..28
 * changes the result.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {

    // even kinds return the view model store, odd kinds the default creation extras
    public final int kind;
    /**
     * Every branch calls getValue on this Lazy, and none keeps its own copy of the owner, so the
     * Lazy alone decides whether the owner is created once.
     */
    public final Lazy lazyOwner;

    /**
     * n is stored without a range check. Values such as 29, 30 or -1 are accepted and all reach
     * the default branch.
     */
    public ViewModelStoreLambda(Lazy lazyOwner, int n) {
        super(0);
        this.kind = n;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Even kinds throw NullPointerException if the Lazy yields null. Odd kinds and default return
     * the empty extras for it.
     */
    @Override
    public final Object invoke() {
        // Example: kind 30 is even but not listed, so it returns creation extras rather than a
        // store.
        switch (kind) {
            case 0:
                // A value that is not a ViewModelStoreOwner throws ClassCastException. The store
                // is returned as the owner holds it, with nothing created in this method.
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 1:
                {
                    // The cast comes first even for extras, so the Lazy must hold a
                    // ViewModelStoreOwner here as well.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // Androidx activities and fragments implement
                    // HasDefaultViewModelProviderFactory and supply their own extras. An owner
                    // with only ViewModelStoreOwner gets the empty ones.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    // Owners with a default factory return their own creation extras. All other
                    // owners get CreationExtras.Empty.INSTANCE, so this branch never returns null from the owner
                    // lookup.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Same as kind 0: reads the owner through the Lazy and returns its store unchanged.
            case 2:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Same as kind 1, including the instanceof test that lets owners without a default
            // factory through instead of throwing.
            case 3:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Returns the store, like every even kind up to 28.
            case 4:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Example: if the owner is a Fragment, its own default extras are returned. A plain
            // store owner yields CreationExtras.Empty.INSTANCE.
            case 5:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Store branch. A null owner from the Lazy throws NullPointerException on
            // getViewModelStore.
            case 6:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // instanceof is false for null, so a null owner reaches CreationExtras.Empty.INSTANCE
            // here instead of throwing.
            case 7:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Store branch, same as the other even kinds.
            case 8:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Extras branch. The owner is fetched once per invoke and used for both the type test
            // and the call.
            case 9:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Kinds 10 and 11 follow the same pattern: the store for the even kind, and the extras
            // with the CreationExtras.Empty.INSTANCE fallback for the odd kind.
            case 10:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 11:
                {
                    // Kind 11 casts the same Lazy value again. It shares nothing with kind 10's
                    // call beyond what the Lazy returns.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Store branch. The owner's store is handed back without change.
            case 12:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Extras branch with the same empty fallback as kind 1.
            case 13:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Kinds 14 to 28 repeat the even store and odd extras pattern with no change in
            // behaviour.
            case 14:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 15:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 16:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 17:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 18:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Example: kind 19 with a ComponentActivity owner returns that activity's default
            // extras.
            case 19:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 20:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 21:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 22:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Odd kind: returns extras, never null, whatever the owner.
            case 23:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 24:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Kind 25 returns extras, while kinds 24 and 26 on either side return stores.
            case 25:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 26:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 27:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Kind 28 is the last even kind that returns a store. Kind 30 and above do not.
            case 28:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Reached by kind 29 and by every value outside 0..28, including negative kinds.
            // Returns extras like the odd kinds.
            default:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    // Falls back to CreationExtras.Empty.INSTANCE, a shared instance with no
                    // entries, when the owner has no default factory.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
