/*
 * Forwards every value that an observed source emits to one stored one-argument function, and
 * takes its equality, hash code and function delegate from that same function. Both fields are
 * final and set only in the constructor, so an instance's behaviour and identity stay fixed for
 * its lifetime. No call order is needed: mode picks which switch label runs in each method, and
 * the callback does all the work.
 */
package app.dialog;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 as a lifecycle Observer and exposes it through FunctionAdapter, so
 * observers can be compared by the function they wrap rather than by instance. Every switch branch
 * below does the same thing for every mode. Two instances with the same callback behave the same
 * and compare equal, whatever their modes.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Any int is accepted. Values 0 through 28 have their own labels, and every other value,
     * negative or above 28, falls to default. Neither equals nor hashCode reads mode, so it never
     * tells two instances apart.
     */
    public final int mode;
    /**
     * Held by reference and never null-checked. A null callback makes onChanged and hashCode throw
     * NullPointerException, and equals then matches only another adapter whose delegate is also
     * null.
     */
    public final Function1 callback;

    /**
     * The int comes first and the function second. Both are stored exactly as given, with no
     * validation.
     */
    public CallbackObserver(int i, Function1 callback) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * Returns the stored function itself, not a wrapper, so an equals on another observer compares
     * against exactly this object. Example: for new CallbackObserver(4, f), getFunctionDelegate()
     * == f.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Example: mode 12 reaches case 12 and mode 99 reaches default, and both hand back the
        // same callback reference.
        switch (mode) {
            case 0:
                return callback;
            case 1:
                return callback;
            case 2:
                return callback;
            case 3:
                return callback;
            case 4:
                return callback;
            case 5:
                return callback;
            case 6:
                return callback;
            case 7:
                return callback;
            case 8:
                return callback;
            case 9:
                return callback;
            case 10:
                return callback;
            case 11:
                return callback;
            case 12:
                return callback;
            case 13:
                return callback;
            case 14:
                return callback;
            case 15:
                return callback;
            case 16:
                return callback;
            case 17:
                return callback;
            case 18:
                return callback;
            case 19:
                return callback;
            case 20:
                return callback;
            case 21:
                return callback;
            case 22:
                return callback;
            case 23:
                return callback;
            case 24:
                return callback;
            case 25:
                return callback;
            case 26:
                return callback;
            case 27:
                return callback;
            case 28:
                return callback;
            // Reached by any mode outside 0 to 28.
            default:
                return callback;
        }
    }

    /**
     * The emitted value goes to invoke unchanged, null included. Whatever invoke returns is
     * discarded, and an exception thrown by the callback propagates to whoever called onChanged.
     */
    @Override
    public final void onChanged(Object obj) {
        // The branch taken depends only on mode. The value and the callback are the same whichever
        // label runs.
        switch (this.mode) {
            case 0:
                // The value is delivered synchronously on the caller's thread, because invoke is
                // called directly here.
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            case 10:
                callback.invoke(obj);
                return;
            case 11:
                callback.invoke(obj);
                return;
            case 12:
                callback.invoke(obj);
                return;
            case 13:
                callback.invoke(obj);
                return;
            case 14:
                callback.invoke(obj);
                return;
            case 15:
                callback.invoke(obj);
                return;
            case 16:
                callback.invoke(obj);
                return;
            case 17:
                callback.invoke(obj);
                return;
            case 18:
                callback.invoke(obj);
                return;
            case 19:
                callback.invoke(obj);
                return;
            case 20:
                callback.invoke(obj);
                return;
            case 21:
                callback.invoke(obj);
                return;
            case 22:
                callback.invoke(obj);
                return;
            case 23:
                callback.invoke(obj);
                return;
            case 24:
                callback.invoke(obj);
                return;
            case 25:
                callback.invoke(obj);
                return;
            case 26:
                callback.invoke(obj);
                return;
            case 27:
                callback.invoke(obj);
                return;
            case 28:
                callback.invoke(obj);
                return;
            // Covers every mode without its own label, so no value reaches the end of the switch
            // without being delivered.
            default:
                callback.invoke(obj);
                return;
        }
    }

    // Equal to any other observer that wraps the same function.
    @Override
    public final boolean equals(Object obj) {
        // The check runs from this side: this.callback is set against the other object's delegate.
        // With another type that implements both interfaces, the result therefore depends on what
        // that type's getFunctionDelegate returns.
        switch (this.mode) {
            case 0:
                // The other object must implement both Observer and FunctionAdapter. A plain
                // Observer, a plain FunctionAdapter or null yields false, since instanceof is
                // false for null.
                boolean isObserver = obj instanceof Observer;
                boolean z = false;
                if (isObserver && (obj instanceof FunctionAdapter)) {
                    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the
                    // callback's own equals. With identity-based equals, only the very same
                    // function instance matches. Example: observers built from one lambda object f
                    // are equal, while two separately created lambdas with the same body are not.
                    z = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            // Cases 1 through 28 and default repeat case 0's check with their own locals. Any
            // change to the comparison must be made in every branch to keep all modes alike.
            case 1:
                boolean isObserver1 = obj instanceof Observer;
                boolean z1 = false;
                if (isObserver1 && (obj instanceof FunctionAdapter)) {
                    z1 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z1;
            case 2:
                boolean isObserver2 = obj instanceof Observer;
                boolean z2 = false;
                if (isObserver2 && (obj instanceof FunctionAdapter)) {
                    z2 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z2;
            case 3:
                boolean isObserver3 = obj instanceof Observer;
                boolean z3 = false;
                if (isObserver3 && (obj instanceof FunctionAdapter)) {
                    z3 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z3;
            case 4:
                boolean isObserver4 = obj instanceof Observer;
                boolean z4 = false;
                if (isObserver4 && (obj instanceof FunctionAdapter)) {
                    z4 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z4;
            case 5:
                boolean isObserver5 = obj instanceof Observer;
                boolean z5 = false;
                if (isObserver5 && (obj instanceof FunctionAdapter)) {
                    z5 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z5;
            case 6:
                boolean isObserver6 = obj instanceof Observer;
                boolean z6 = false;
                if (isObserver6 && (obj instanceof FunctionAdapter)) {
                    z6 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z6;
            case 7:
                boolean isObserver7 = obj instanceof Observer;
                boolean z7 = false;
                if (isObserver7 && (obj instanceof FunctionAdapter)) {
                    z7 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z7;
            case 8:
                boolean isObserver8 = obj instanceof Observer;
                boolean z8 = false;
                if (isObserver8 && (obj instanceof FunctionAdapter)) {
                    z8 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z8;
            case 9:
                boolean isObserver9 = obj instanceof Observer;
                boolean z9 = false;
                if (isObserver9 && (obj instanceof FunctionAdapter)) {
                    z9 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z9;
            case 10:
                boolean isObserver10 = obj instanceof Observer;
                boolean z10 = false;
                if (isObserver10 && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 11:
                boolean isObserver11 = obj instanceof Observer;
                boolean z11 = false;
                if (isObserver11 && (obj instanceof FunctionAdapter)) {
                    z11 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z11;
            case 12:
                boolean isObserver12 = obj instanceof Observer;
                boolean z12 = false;
                if (isObserver12 && (obj instanceof FunctionAdapter)) {
                    z12 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z12;
            case 13:
                boolean isObserver13 = obj instanceof Observer;
                boolean z13 = false;
                if (isObserver13 && (obj instanceof FunctionAdapter)) {
                    z13 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z13;
            case 14:
                boolean isObserver14 = obj instanceof Observer;
                boolean z14 = false;
                if (isObserver14 && (obj instanceof FunctionAdapter)) {
                    z14 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z14;
            case 15:
                boolean isObserver15 = obj instanceof Observer;
                boolean z15 = false;
                if (isObserver15 && (obj instanceof FunctionAdapter)) {
                    z15 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z15;
            case 16:
                boolean isObserver16 = obj instanceof Observer;
                boolean z16 = false;
                if (isObserver16 && (obj instanceof FunctionAdapter)) {
                    z16 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z16;
            case 17:
                boolean isObserver17 = obj instanceof Observer;
                boolean z17 = false;
                if (isObserver17 && (obj instanceof FunctionAdapter)) {
                    z17 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z17;
            case 18:
                boolean isObserver18 = obj instanceof Observer;
                boolean z18 = false;
                if (isObserver18 && (obj instanceof FunctionAdapter)) {
                    z18 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z18;
            case 19:
                boolean isObserver19 = obj instanceof Observer;
                boolean z19 = false;
                if (isObserver19 && (obj instanceof FunctionAdapter)) {
                    z19 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z19;
            case 20:
                boolean isObserver20 = obj instanceof Observer;
                boolean z20 = false;
                if (isObserver20 && (obj instanceof FunctionAdapter)) {
                    z20 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z20;
            case 21:
                boolean isObserver21 = obj instanceof Observer;
                boolean z21 = false;
                if (isObserver21 && (obj instanceof FunctionAdapter)) {
                    z21 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z21;
            case 22:
                boolean isObserver22 = obj instanceof Observer;
                boolean z22 = false;
                if (isObserver22 && (obj instanceof FunctionAdapter)) {
                    z22 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z22;
            case 23:
                boolean isObserver23 = obj instanceof Observer;
                boolean z23 = false;
                if (isObserver23 && (obj instanceof FunctionAdapter)) {
                    z23 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z23;
            case 24:
                boolean isObserver24 = obj instanceof Observer;
                boolean z24 = false;
                if (isObserver24 && (obj instanceof FunctionAdapter)) {
                    z24 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z24;
            case 25:
                boolean isObserver25 = obj instanceof Observer;
                boolean z25 = false;
                if (isObserver25 && (obj instanceof FunctionAdapter)) {
                    z25 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z25;
            case 26:
                boolean isObserver26 = obj instanceof Observer;
                boolean z26 = false;
                if (isObserver26 && (obj instanceof FunctionAdapter)) {
                    z26 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z26;
            case 27:
                boolean isObserver27 = obj instanceof Observer;
                boolean z27 = false;
                if (isObserver27 && (obj instanceof FunctionAdapter)) {
                    z27 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z27;
            case 28:
                boolean isObserver28 = obj instanceof Observer;
                boolean z28 = false;
                if (isObserver28 && (obj instanceof FunctionAdapter)) {
                    z28 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z28;
            // Catches any mode outside 0 to 28 and applies the same two-interface check.
            default:
                boolean isObserver29 = obj instanceof Observer;
                boolean z29 = false;
                if (isObserver29 && (obj instanceof FunctionAdapter)) {
                    z29 = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z29;
        }
    }

    /**
     * The hash is the callback's own hash, so two instances that compare equal through one shared
     * callback also share a hash code. This holds as long as the callback's equals and hashCode
     * agree, which keeps the observer usable as a HashMap or HashSet key.
     */
    @Override
    public final int hashCode() {
        // Example: if f.hashCode() is 42, new CallbackObserver(0, f) and new CallbackObserver(30,
        // f) both return 42, the second one through default.
        switch (this.mode) {
            case 0:
                return callback.hashCode();
            case 1:
                return callback.hashCode();
            case 2:
                return callback.hashCode();
            case 3:
                return callback.hashCode();
            case 4:
                return callback.hashCode();
            case 5:
                return callback.hashCode();
            case 6:
                return callback.hashCode();
            case 7:
                return callback.hashCode();
            case 8:
                return callback.hashCode();
            case 9:
                return callback.hashCode();
            case 10:
                return callback.hashCode();
            case 11:
                return callback.hashCode();
            case 12:
                return callback.hashCode();
            case 13:
                return callback.hashCode();
            case 14:
                return callback.hashCode();
            case 15:
                return callback.hashCode();
            case 16:
                return callback.hashCode();
            case 17:
                return callback.hashCode();
            case 18:
                return callback.hashCode();
            case 19:
                return callback.hashCode();
            case 20:
                return callback.hashCode();
            case 21:
                return callback.hashCode();
            case 22:
                return callback.hashCode();
            case 23:
                return callback.hashCode();
            case 24:
                return callback.hashCode();
            case 25:
                return callback.hashCode();
            case 26:
                return callback.hashCode();
            case 27:
                return callback.hashCode();
            case 28:
                return callback.hashCode();
            // Any mode without its own label ends here and still returns the callback's hash.
            default:
                return callback.hashCode();
        }
    }
}
