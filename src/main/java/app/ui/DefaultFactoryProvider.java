package app.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r1_2;
import yk.d_2;

/**
 * This class supplies a view-model provider factory on demand. It prefers the factory offered by
 * the owner from ownerLazy and falls back to the fragment's default. The fields are fixed at
 * construction, but the owner is fetched again on each call, so the chosen factory can differ
 * between calls if that value changes.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * This is the fallback source. It must not be null when the fallback path is taken, or c()
     * throws NullPointerException.
     */
    public final Fragment fragment;
    /**
     * c() reads this through getValue() on every call and never stores the result here. Its value
     * must be null or an r1_2, or the cast in c() throws ClassCastException.
     */
    public final d_2 ownerLazy;
    /**
     * This value does not change the result. Every selector, including negative values and values
     * above 28, leads to the same lookup, so it only decides which switch branch runs.
     */
    public final int selector;

    /**
     * The arguments are stored without any checks. A null fragment or ownerLazy only fails later,
     * when c() dereferences it.
     */
    public DefaultFactoryProvider(Fragment fragment, d_2 ownerLazy, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Every selector resolves the same way: the owner's own factory if it has one, else the fragment's.
    @Override
    public final Object invoke() {
        // The method is declared as returning Object, but every path yields a p1_2, so callers can
        // cast the result to p1_2. The owner is consulted before the fragment, so a non-null
        // factory from the owner always wins. Swapping the two lookups would change which factory
        // is used whenever both are available.
        r1_2 owner;
        p1_2 defaultViewModelProviderFactory;
        // Values 0 through 28 each have an explicit branch, and all other values go to default. No
        // selector value can make c() fail by itself.
        switch (this.selector) {
            case 0:
                // The cast lets null through, so a missing owner reaches the instanceof test below
                // and is handled there. A non-null value of any type other than r1_2 throws
                // ClassCastException here instead.
                owner = (r1_2) this.ownerLazy.getValue();
                // An owner that does not implement p_2 cannot offer a default factory. It is
                // treated like a missing owner rather than causing a failure.
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                p_2 hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                // A null here means the owner was either missing or not a p_2. Both cases fall
                // through to the fragment.
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    // An owner that implements p_2 but returns null is not treated as an error.
                    // The fragment's default is used instead.
                    if (factory != null) {
                        return factory;
                    }
                }
                // The fragment's result is returned without a null check, so whatever it gives
                // back, null included, reaches the caller.
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 1:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 2:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 4:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 5:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 6:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 7:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 8:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 9:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 10:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 11:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 12:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 13:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 14:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 15:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 16:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 17:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 18:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 19:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 20:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 21:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 22:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 23:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 24:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 25:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 26:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 27:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 28:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // This branch catches every selector outside 0 to 28, including negative ones. For
            // example, selector -1 or 100 returns exactly what selector 0 would for the same owner
            // and fragment.
            default:
                owner = (r1_2) this.ownerLazy.getValue();
                if (!(owner instanceof p_2)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (p_2) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    p1_2 factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
