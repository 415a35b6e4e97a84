/*
 * Returns either the ViewModelStore or the default CreationExtras of an owner held in a Lazy,
 * chosen by an index fixed at construction. Even indexes from 0 to 28 return the store. Odd
 * indexes up to 27, and every value no case names, such as 29, 30 or a negative number, return the
 * extras. The Lazy is read inside invoke, so the owner is resolved only when a value is asked for,
 * and suppliers sharing one Lazy reach the same owner.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the view model store (even indexes) or the default creation extras
 * (odd indexes) of a lazily resolved owner.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; being final, it makes one instance always yield the same kind
     * of value.
     */
    public final int index;
    /**
     * Kept unresolved at construction, so creating a supplier does not force the owner into
     * existence.
     */
    public final Lazy storeOwnerLazy;

    public ViewModelStoreSupplier(Lazy lazyValue, int i) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.index = i;
        this.storeOwnerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // The index and the Lazy are copied into locals; every branch returns directly, so no case
        // falls through into another.
        int i = this.index;
        Lazy lazyValue = this.storeOwnerLazy;
        // The switch dispatches on the index alone; the owner's type plays no part in which branch
        // runs, only in what the extras branches return.
        switch (i) {
            case 0:
                // getValue initializes the Lazy on first use; the cast throws ClassCastException
                // if the value is not a ViewModelStoreOwner.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 1:
                // The owner is resolved as in the store branch; the type check below decides
                // whether it can supply its own extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyValue.getValue();
                // An owner without a default factory has no extras of its own. For it the result
                // is CreationExtras.Empty.INSTANCE rather than null, so callers always get a non-null
                // value.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Example: index 1 with an owner implementing HasDefaultViewModelProviderFactory
                // returns that owner's getDefaultViewModelCreationExtras result unchanged.
                Object defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras;
            case 2:
                // Index 2 gives exactly what index 0 gives; the even cases differ only in their
                // number.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) lazyValue.getValue();
                // Index 3 repeats the extras test of index 1 with its own local names.
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                Object defaultViewModelCreationExtras2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras2;
            case 4:
                // Index 4 returns the store, as every even case from 0 to 28 does.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                // Index 5 yields Empty.INSTANCE for an owner without a default factory, exactly as
                // index 1 does.
                Object defaultViewModelCreationExtras3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras3;
            case 6:
                // Index 6 returns the store.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                Object defaultViewModelCreationExtras4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras4;
            case 8:
                // Index 8 returns the store; the cast runs on every call, so a wrong owner type
                // fails on each invoke.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                // Index 9 returns the extras by the same test as index 1.
                Object defaultViewModelCreationExtras5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras5;
            case 10:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                // Index 11: an owner that is only a ViewModelStoreOwner, without the factory
                // interface, still gets Empty.INSTANCE here.
                Object defaultViewModelCreationExtras6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras6;
            case 12:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                Object defaultViewModelCreationExtras7 = factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras7;
            case 14:
                // Index 14 returns the store.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                Object defaultViewModelCreationExtras8 = factoryOwner8 != null ? factoryOwner8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras8;
            case 16:
                // Index 16 returns the store, like its even neighbours.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                // Index 17 returns the default factory's extras when the owner offers one.
                Object defaultViewModelCreationExtras9 = factoryOwner9 != null ? factoryOwner9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras9;
            case 18:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                // Index 19 returns the extras, with the same fallback to the empty extras.
                Object defaultViewModelCreationExtras10 = factoryOwner10 != null ? factoryOwner10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras10;
            case 20:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                // Index 21 returns the extras, resolved through the same Lazy as every other
                // branch.
                Object defaultViewModelCreationExtras11 = factoryOwner11 != null ? factoryOwner11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras11;
            case 22:
                // Index 22 returns the store.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                Object defaultViewModelCreationExtras12 = factoryOwner12 != null ? factoryOwner12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras12;
            case 24:
                // Index 28 is the highest named case and the last that returns the store; 30 and
                // above never reach a store branch.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 25:
                // Index 25 returns the extras.
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                Object defaultViewModelCreationExtras13 = factoryOwner13 != null ? factoryOwner13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras13;
            case 26:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            case 27:
                // Index 27 is the highest odd case; above it, only the default branch supplies
                // extras.
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                Object defaultViewModelCreationExtras14 = factoryOwner14 != null ? factoryOwner14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras14;
            case 28:
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            default:
                // The default branch handles 29 and every index no case names; for example, index
                // 30 or -2 lands here and returns the extras, not the store, even though both are
                // even.
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = owner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner15 : null;
                Object defaultViewModelCreationExtras15 = factoryOwner15 != null ? factoryOwner15.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return defaultViewModelCreationExtras15;
        }
    }
}
