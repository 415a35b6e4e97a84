/*
 * Supplies either a ViewModelStore or CreationExtras for view model lookup. The choice rests on an
 * index fixed at construction and is resolved against an owner taken from a Lazy. One class serves
 * many call sites: each caller passes its own index, and pairs such as 26 and 27 that share one
 * Lazy give the store and the extras of the same owner. The Lazy is read on each invoke, but it
 * computes the owner once and reuses it.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Even cases return the owner's view model store, odd cases its default creation extras.
 */
public final class ViewModelStoreLambda2 extends Lambda implements Function0 {
    /**
     * Selects the switch branch. Values 0 to 28 map by parity, and every other value, including
     * negatives and anything above 28, falls to the default branch and yields creation extras.
     */
    public final int caseIndex;
    /**
     * Must yield a ViewModelStoreOwner; every branch casts its value to that type first and throws
     * ClassCastException otherwise.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreLambda2(Lazy ownerLazy, int caseIndex) {
        // Arity 0 matches Function0: invoke takes no arguments and reads everything from the two
        // fields.
        super(0);
        this.caseIndex = caseIndex;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Each branch reads ownerLazy only inside invoke, so the owner is not resolved when this
        // object is constructed, only on the first call.
        switch (caseIndex) {
            case 0:
                // Even indices return the owner's store directly, with no check beyond the cast.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 1:
                {
                    // Creation extras come only from owners that also implement
                    // HasDefaultViewModelProviderFactory. A plain ViewModelStoreOwner gets the
                    // CreationExtras.Empty.INSTANCE value instead, so the result of this branch is never null on that
                    // account.
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    // The cast to ViewModelStoreOwner comes before this check, so an owner that is
                    // not a store owner fails there even though only extras are wanted.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    // Owners without a default factory fall back to CreationExtras.Empty.INSTANCE instead of returning
                    // null.
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // Cases 2 to 28 repeat cases 0 and 1 pairwise with only the index changed, so each
            // even case behaves like case 0 and each odd case like case 1.
            case 2:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 3:
                {
                    // Same order as case 1: cast to store owner first, then test for a default
                    // factory.
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 4:
                // Case 4, like every even case, gives a store; ViewModelLazy keeps its view model
                // in that store, so later lookups for the same class find the same instance.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 5:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 6:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 7:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 8:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 9:
                {
                    // For an owner that implements HasDefaultViewModelProviderFactory, the extras
                    // it reports are returned as they come.
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 10:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 11:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 12:
                // Index 12 gives the store and its partner 13 gives the extras, so pairing an even
                // index with the next odd one yields both inputs ViewModelLazy takes.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 13:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 14:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 15:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 16:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 17:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 18:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 19:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 20:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 21:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 22:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 23:
                {
                    // Nothing in this branch depends on the index beyond its parity, so cases 23
                    // and 1 return the same extras for the same owner.
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 24:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 25:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // FlyersListFragment builds its store producer with index 26, which lands here and
            // returns the store of the owner from the shared Lazy.
            case 26:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            // FlyersListFragment's extras producer uses index 27 and reaches this branch; it
            // shares its Lazy with the index 26 producer, so these extras belong to the same owner
            // as that store.
            case 27:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            // 28 is the last index handled explicitly; it is even and returns the store.
            case 28:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            // Catches 29 and above and every negative index, so, for example, -2 returns creation
            // extras, not a store, even though it is even.
            default:
                {
                    Object owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory extrasOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        extrasOwner = null;
                    }
                    // An index outside 0 to 28 never throws by itself; this branch can fail only
                    // on the owner cast above.
                    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
