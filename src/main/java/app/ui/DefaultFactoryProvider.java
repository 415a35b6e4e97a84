/*
 * Builds a ViewModelProvider.Factory on request, as a Kotlin function with no arguments. Each
 * invoke reads the owner from ownerLazy and returns that owner's default factory if the owner
 * implements HasDefaultViewModelProviderFactory and gives a non-null one; otherwise it returns the
 * fragment's default factory. The constructor stores the fragment, the lazy owner and an integer
 * selector, and none of them is written again. The selector picks a switch branch, but every
 * branch runs the same steps, so only the owner and the fragment shape the result. The returned
 * factory is not kept, so each invoke repeats the lookup.
 */
package app.ui;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;


/**
 * Extending kotlin.jvm.internal.Lambda and implementing Function0 lets Kotlin code use an instance
 * wherever a () -> Any? function is expected, so it can be called by code that wants a factory
 * supplier without an instance being built per call. The class is final, so the lookup order in
 * invoke cannot be changed by a subclass.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * The fallback source of the factory, used only when the owner gives none. It is not checked
     * for null at construction, so a null fragment fails with NullPointerException only when
     * invoke reaches the fallback, and an owner with a usable factory never touches it.
     */
    public final Fragment fragment;
    /**
     * c() reads this through getValue() on every call and never stores the result here. Its value
     * must be null or an ViewModelStoreOwner, or the cast in c() throws ClassCastException.
     */
    public final Lazy ownerLazy;
    /**
     * Used only as the switch key in invoke. Values 0 to 28 have their own case and any other
     * value, negative ones included, goes to default; all of them produce the same result, so no
     * value here is invalid or changes behaviour.
     */
    public final int selector;

    /**
     * All three arguments are stored as given, with no null or range checks. A null ownerLazy is
     * not caught here; it throws NullPointerException at the first getValue call inside invoke,
     * which is where a maintainer should look if construction seems to succeed but the first use
     * fails.
     */
    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy, int selector) {
        // The argument 0 is the arity passed to Lambda and matches the zero-argument invoke of
        // Function0; Kotlin reflection and function-type checks read this arity, so it must stay
        // in step with the interface this class implements.
        super(0);
        // The assignment order has no effect: all three fields are final and nothing in the
        // constructor reads them back, so invoke always sees the final values.
        this.selector = selector;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Every selector resolves the same way: the owner's own factory if it has one, else the fragment's.
    @Override
    public final Object invoke() {
        // The method is declared as returning Object, but every path yields a ViewModelProvider.Factory, so callers can
        // cast the result to ViewModelProvider.Factory. The owner is consulted before the fragment, so a non-null
        // factory from the owner always wins. Swapping the two lookups would change which factory
        // is used whenever both are available.
        ViewModelStoreOwner owner;
        // Both locals are declared before the switch so that every case can assign them without
        // declaring them again. Each case writes owner before reading it, which keeps the
        // compiler's definite-assignment check satisfied in every branch.
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Nothing in any branch depends on the selector itself, so a selector of 3 and one of 27
        // give the same factory for the same owner and fragment. A branch edited to behave
        // differently would make the selector matter for the first time, so every caller's choice
        // of value would need checking.
        switch (this.selector) {
            case 0:
                // The cast lets null through, so a missing owner reaches the instanceof test below
                // and is handled there. A non-null value of any type other than ViewModelStoreOwner throws
                // ClassCastException here instead.
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory cannot offer a default factory. It is
                // treated like a missing owner rather than causing a failure.
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    // Setting owner to null here makes the cast on the next line a cast of null,
                    // which cannot throw. Example: an owner that implements ViewModelStoreOwner
                    // but not HasDefaultViewModelProviderFactory becomes null, skips the owner
                    // lookup below and ends at the fragment's factory.
                    owner = null;
                }
                // This declaration is the only one for this name in the switch. Java gives the
                // whole switch block one scope, so later cases assign it without declaring it
                // again. Deleting or moving case 0 would leave those later assignments without a
                // declaration and the class would not compile.
                HasDefaultViewModelProviderFactory hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                // A null here means the owner was either missing or not a HasDefaultViewModelProviderFactory. Both cases fall
                // through to the fragment.
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    // The owner is asked each time invoke runs, and the result is not stored here.
                    // If the owner's default factory changes between calls, later calls see the
                    // new one.
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    // An owner that implements HasDefaultViewModelProviderFactory but returns null is not treated as an error.
                    // The fragment's default is used instead.
                    if (factory != null) {
                        // The owner's factory is returned as it stands, with no wrapping, so a
                        // ViewModel built with it is created exactly as the owner's factory
                        // decides.
                        return factory;
                    }
                }
                // Three inputs reach this line: getValue returned null, the owner did not
                // implement HasDefaultViewModelProviderFactory, or the owner implemented it but
                // returned null. Any of them gives the same result, the fragment's factory. In
                // androidx, a fragment not attached to a FragmentManager throws
                // IllegalStateException from this call.
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Trace for selector 1 with an owner that implements
            // HasDefaultViewModelProviderFactory and returns factory F: getValue gives the owner,
            // the instanceof test passes, the variable is non-null, F is non-null, and F is
            // returned without the fragment being asked.
            case 1:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                // Only an assignment here, because the variable was declared in case 0 and is in
                // scope for the rest of the switch block.
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    // factory is declared inside this if block, so its scope ends with the block,
                    // and each case can declare its own factory under the same name without
                    // conflict.
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Trace for selector 2 with getValue returning null: the cast passes null through,
            // instanceof fails, owner stays null, the if is skipped, and the fragment's factory is
            // returned.
            case 2:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                // getValue is called once on every invoke, but a Kotlin Lazy computes its value
                // only on the first getValue and then returns the stored value. So the initializer
                // behind ownerLazy runs at most once however often invoke is called, though the
                // owner's factory is asked again each time.
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Trace for selector 4 with an owner that implements
            // HasDefaultViewModelProviderFactory but returns null: the instanceof test passes and
            // the variable is non-null, the null factory fails the inner test, and the fragment's
            // factory is returned.
            case 4:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 5:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 6:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same branch as the others: the order owner first, then fragment, holds here as in
            // every case, so an owner with a non-null factory always takes priority over the
            // fragment.
            case 7:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 8:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 9:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // A ClassCastException from the cast on the next line is not caught anywhere in
            // invoke, so it reaches whoever called invoke. The instanceof test below only protects
            // the second cast, not this one.
            case 10:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 11:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 12:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Any exception thrown by the owner's getDefaultViewModelProviderFactory on the lookup
            // below is not caught, so the fallback to the fragment happens only for a null result,
            // never for a failure.
            case 13:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 14:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 15:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Trace for selector 16 with an owner that is itself a Fragment: Fragment implements
            // HasDefaultViewModelProviderFactory, so its non-null default factory is returned and
            // the stored fragment is not consulted.
            case 16:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 17:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 18:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 19:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // The fragment is asked only after the owner check fails, so a detached fragment does
            // not cause an exception while the owner still supplies a non-null factory.
            case 20:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 21:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 22:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 23:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Like every other case, this branch ends in a return, so no case falls through into
            // the next one; adding a case without a return would let control run into the
            // following label.
            case 24:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 25:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 26:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 27:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Case 28 is the highest numbered case; selector values above it reach the default
            // branch below, which gives the same result.
            case 28:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Catches every selector outside 0 to 28, for example -1 or 29, and gives the same
            // owner-then-fragment result. So an unexpected selector never throws and never returns
            // null on its own account.
            default:
                owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                    owner = null;
                }
                hasDefaultAndroidViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                if (hasDefaultAndroidViewModelProviderFactory != null) {
                    ViewModelProvider.Factory factory = hasDefaultAndroidViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                // No statement follows the switch. The compiler accepts this only because every
                // case, including default, ends in a return; removing default would leave a path
                // with no return value and the method would fail to compile.
                return defaultViewModelProviderFactory;
        }
    }
}
