/*
 * Supplies a default factory object through a zero-argument callback. defaultFactory reads an
 * owner from the Lazy. If that owner is a p_2, it asks the owner for
 * getDefaultViewModelProviderFactory. If the owner is not a p_2, or its call yields null, it asks
 * the held i0_2 fragment for the same thing. The index chosen at construction picks a switch
 * branch, but branches 0 through 28 and the default branch run identical steps, so the result
 * depends only on the owner and the fragment. The Lazy is read inside defaultFactory, so this
 * class never reads the owner before the first call.
 */
package ui;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.i0_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r1_2;
import callbacks.Callback0;
import kotlin.Lazy;


/**
 * Extending Lambda gives the object Lambda's arity, which the constructor sets to zero, and the
 * work happens in defaultFactory from Callback0. All three fields are public and final, so an
 * instance never changes its inputs after construction, and callers can read them directly.
 */
public final class DeliveryOverviewModelHolder extends Lambda implements Callback0 {
    /**
     * Selects a branch in defaultFactory. Any int is accepted: values outside 0 to 28, negative
     * ones included, land in the default branch, which returns the same kind of result as the
     * numbered branches.
     */
    public final int index;
    /**
     * Fallback source. Its getDefaultViewModelProviderFactory result is returned whenever the
     * owner is not a p_2 or the owner's own factory is null. It is held by a plain final field for
     * the life of this object.
     */
    public final i0_2 fragment;
    /**
     * Source of the owner. getValue is called once per defaultFactory call and the result is cast
     * to r1_2. A non-null value of another type therefore throws ClassCastException, while null
     * passes the cast and falls through to the fragment.
     */
    public final Lazy ownerLazy;

    /**
     * Parameter order is fragment, ownerLazy, index, which differs from the field order. There are
     * no null checks here. A null ownerLazy fails with NullPointerException on the first
     * defaultFactory call, and a null fragment fails only when a call reaches the fallback path.
     */
    public DeliveryOverviewModelHolder(i0_2 fragment, Lazy ownerLazy, int index) {
        // Passes arity 0 to Lambda, matching a callback with no arguments. Java requires this
        // superclass call to come before the field assignments.
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Prefers the owner's own default factory and falls back to the fragment's.
    @Override
    public final Object defaultFactory() {
        // Every branch below, numbered and default, has the same body. Editing one branch alone
        // would make results depend on index where today they do not. Any branch returns either
        // the owner's non-null factory or whatever the fragment returns, and the fragment's value
        // is not checked for null.
        switch (index) {
            case 0: {
                // The cast is unchecked against p_2. It only requires r1_2, so an r1_2 that is not
                // a p_2 is a valid owner that simply gets the fragment's factory.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                // instanceof is false for null, so a null owner skips the owner path without an
                // exception and takes the fragment's factory.
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    // Example for index 0: the owner is a p_2 returning a non-null factory F. F is
                    // returned from the next line, and the fragment is never asked.
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    // A null from the owner is never returned. Control drops to the fragment call,
                    // so the owner's factory wins only when it exists.
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                // Reached in two cases: the owner is not a p_2, or it is a p_2 whose factory came
                // back null.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 1: {
                // Example for index 1: the owner is an r1_2 that is not a p_2. hasDefault becomes
                // null, the if block is skipped, and the fragment's factory is returned.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 2: {
                // Example for index 2 with the Lazy yielding null: the cast to r1_2 succeeds on
                // null, instanceof is false, and the result is the fragment's factory.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 3: {
                // Example for index 3: the owner is a p_2 whose factory is null. The null check
                // below fails, so the fragment's factory is returned instead.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 4: {
                // Per the Lazy contract, once the Lazy's value is initialized it does not change.
                // Repeated defaultFactory calls therefore see the same owner, though the factories
                // that owner and fragment hand back can differ between calls.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 5: {
                // If getValue throws, the exception leaves defaultFactory directly. The fragment
                // is not tried as a fallback for that failure.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    // If the owner's getDefaultViewModelProviderFactory throws, the exception
                    // propagates the same way. Only a null return leads to the fragment.
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 6: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    // The owner is asked before the fragment. Reversing the order would change the
                    // result whenever both return non-null factories: with owner factory A and
                    // fragment factory B, this order returns A.
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 7: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                // The fragment is asked only after the owner path fails, so the fragment's
                // getDefaultViewModelProviderFactory is not called at all when the owner supplies
                // a factory.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 8: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 9: {
                // Example for index 9 with a p_2 owner returning factory A: the cast, the
                // instanceof test and the null check all pass, and A is returned. The result
                // equals what index 0 would give for the same owner.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 10: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                // The local variable is reused for the fragment's value. Its earlier null from the
                // owner is overwritten here, so that null never reaches the caller through this
                // path unless the fragment also returns null.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 11: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 12: {
                // Cases 12 through 28 repeat the same three outcomes: owner's factory when the
                // owner is a p_2 with a non-null factory, otherwise the fragment's factory, or an
                // exception from getValue, the cast or either call.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 13: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 14: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 15: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 16: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    // The early return here ends the method, so no later branch runs. A switch
                    // case that returns on every path needs no break, and none of these cases
                    // falls through to the next.
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 17: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 18: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 19: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 20: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                // Example for index 20 with an owner that is not a p_2 and a fragment returning
                // factory B: hasDefault is null, the if is skipped, and B is returned.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 21: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 22: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 23: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    // Example for index 23 with a p_2 owner whose factory is null and a fragment
                    // returning B: the check fails and B comes back, the same as for index 3.
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 24: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 25: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 26: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 27: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                // The result is returned as Object, matching defaultFactory's declared type.
                // Callers that need a p1_2 must cast it themselves.
                return defaultViewModelProviderFactory;
            }
            case 28: {
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            default: {
                // Reached for any index above 28 or below 0, for example -1 or 100. It resolves
                // the owner exactly as the numbered cases do, so an out-of-range index still gets
                // a factory rather than an error.
                r1_2 owner = (r1_2) (ownerLazy.getValue());
                p_2 hasDefault;
                if (owner instanceof p_2) {
                    hasDefault = (p_2) owner;
                } else {
                    hasDefault = null;
                }
                p1_2 defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    // Example for index 100 with a p_2 owner returning factory A: A is returned,
                    // the same result index 0 gives for that owner.
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
                }
                // Last resort for every index. With an owner that is not a p_2, any index,
                // including 100, ends here and returns the fragment's factory unchanged.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
