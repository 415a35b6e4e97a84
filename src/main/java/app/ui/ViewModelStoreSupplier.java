/*
 * Supplies either a ViewModelStore or CreationExtras to a ViewModelLazy, reading both from one
 * lazily resolved ViewModelStoreOwner. A constructor flag picks which value invoke returns, so one
 * class serves as both the store producer and the extras producer. SubmittedOrdersFragment, for
 * example, passes the same owner Lazy with flag 10 for the store and flag 11 for the extras. The
 * owner is resolved through the Lazy on first use and reused on every later call. The flag never
 * changes after construction, so an instance always answers with the same kind of value.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A Kotlin zero-argument lambda, so it fits ViewModelLazy's producer parameters as a Function0.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Set at construction and read only by the switch in invoke. Values 0 to 28 select their own
     * case, and any other value, such as 29, -1 or 100, falls to default.
     */
    public final int $callerFlag;
    /**
     * Resolves the owner. Instances built from the same Lazy, such as a store and extras pair,
     * share one owner.
     */
    public final Lazy $owner$delegate;

    /**
     * Arity 0 because invoke takes no arguments.
     */
    public ViewModelStoreSupplier(Lazy ownerDelegate, int callerFlag) {
        super(0);
        this.$callerFlag = callerFlag;
        this.$owner$delegate = ownerDelegate;
    }

    // Even flags supply the owner's ViewModelStore, odd flags its default creation extras.
    @Override
    public final Object invoke() {
        // The parity rule holds only from 0 to 28. Default returns creation extras for any other
        // value, so -2, though even, yields extras just as 29 does.
        switch ($callerFlag) {
            case 0: {
                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner. The returned store is where ViewModelLazy finds or keeps
                // its view model.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 1: {
                // Extras branches resolve the owner the same way as store branches, so the first
                // call of either kind triggers the Lazy.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // Owners that implement HasDefaultViewModelProviderFactory, as Fragment and
                // ComponentActivity do, supply their own default extras; any other owner gets
                // CreationExtras.Empty.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Returning Empty rather than null keeps the result non-null for ViewModelLazy,
                // which hands it to the factory when creating the model.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flag 2 repeats flag 0: the store of the same owner.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            // Flag 3 repeats flag 1, so pairing 2 and 3 on one Lazy gives the same results as
            // pairing 0 and 1.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flags 6 and 7 form another store and extras pair with no behaviour of their own.
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Which owner flag 8 reads depends only on the Lazy given at construction, not on the
            // flag.
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flag 10 is the store producer that SubmittedOrdersFragment builds.
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            // Flag 11 is that fragment's extras producer. When its owner is a Fragment, this
            // branch passes the instanceof test and returns that owner's default extras.
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Within 0 to 28, only the flag's parity matters, never its size.
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Up to 28, even flags keep returning the store as case 0 does.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flags 24 to 27 continue the same alternation: store, then extras.
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flag 26 reads the owner again through the Lazy. With a NONE-mode Lazy, as both
            // fragments build, there is no locking, so these reads should stay on the thread that
            // first resolved it.
            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Flag 28 is the last explicit case and the last value that returns a store.
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                return owner.getViewModelStore();
            }
            // Covers flag 29 and every value outside 0 to 28, all returning creation extras by the
            // same instanceof test as case 1.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // For an owner without a default factory this yields CreationExtras.Empty, the
                // same fallback as every odd case.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
