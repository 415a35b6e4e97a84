/*
 * Wraps a Kotlin one-argument function so it can serve as an androidx lifecycle Observer.
 * onChanged hands each incoming value straight to that function, and getFunctionDelegate exposes
 * the same function so that equals and hashCode can be defined by it rather than by the wrapper
 * instance. As a result, a new wrapper built around a function already in use matches the earlier
 * wrapper in any equality-based lookup. Both fields are final and set once in the constructor, so
 * instances hold no changing state and every method reads them as they were built.
 */
package app.livedata;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each value to a function; equality and hash code follow the function.
 * All variants selected by classId behave the same.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Chooses which switch branch each method takes; any int is accepted, and values outside 0 to
     * 27 go to the default branch. It takes no part in equals or hashCode, so two instances that
     * differ only here behave as the same key in a HashSet or HashMap.
     */
    public final int classId;
    /**
     * The delegate that receives every value and whose own equals and hashCode decide those of the
     * wrapper. Nothing checks it for null, so a null here makes hashCode and onChanged throw
     * NullPointerException, while equals still runs, because Intrinsics.areEqual accepts null.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given, without validation, so the caller decides which classId and
     * function a wrapper carries.
     */
    public FunctionObserver(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    /**
     * Equality ignores classId and the concrete class. Any object that is both an Observer and an
     * f_2 matches when its a() result passes Intrinsics.areEqual against function. For example,
     * FunctionObserver(3, g) equals FunctionObserver(17, g). Keep hashCode in step with any change
     * here, since hash-based collections rely on equals and hashCode agreeing.
     */
    @Override
    public final boolean equals(Object obj) {
        // Whatever classId holds, the comparison below decides the result; a null obj fails both
        // instanceof tests and yields false before any cast is attempted.
        switch (this.classId) {
            case 0:
                // Both interfaces are required: an object that is only an Observer, such as a
                // plain lambda observer, or only a FunctionAdapter is never equal to this wrapper,
                // even if it wraps the same function. The cast on the following branch depends on
                // this test having passed.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    // Intrinsics.areEqual returns true when both sides are null and otherwise
                    // calls function.equals on the other delegate. Worked case: this wraps g and
                    // obj's getFunctionDelegate returns g, so the result is true; if it returns h
                    // and g.equals(h) is false, the result is false. The relation is symmetric
                    // only when obj's own equals also compares delegates in this way.
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 23:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 24:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 25:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 26:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            case 27:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
            // Catches every classId with no case of its own, such as -1 or 28, and applies the
            // same comparison, so no classId value can make equals fall through or throw.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
        }
    }

    /**
     * Returns the stored function reference itself, the same object that equals and hashCode read.
     * Other FunctionAdapter implementations compare against this value in their own equals, so
     * returning anything else here would let two wrappers disagree about whether they are equal.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Each branch, including default for values outside 0 to 27, returns the same field, so
        // callers get the identical reference no matter which classId the wrapper was built with.
        switch (this.classId) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            case 16:
                return this.function;
            case 17:
                return this.function;
            case 18:
                return this.function;
            case 19:
                return this.function;
            case 20:
                return this.function;
            case 21:
                return this.function;
            case 22:
                return this.function;
            case 23:
                return this.function;
            case 24:
                return this.function;
            case 25:
                return this.function;
            case 26:
                return this.function;
            case 27:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * The hash is taken directly from the wrapped function, which keeps it in step with equals.
     * When two delegates are equal, their hashes agree as well, provided the function's own equals
     * and hashCode agree. Worked case: wrappers over g built with classId 3 and classId 17 produce
     * the same hash and are equal, so adding both to a HashSet leaves a single entry.
     */
    @Override
    public final int hashCode() {
        // Every branch, including default, computes the same value, so a wrapper's hash never
        // changes with classId; a null function throws here instead of returning a hash.
        switch (this.classId) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    /**
     * Receives each value the observed source emits and passes it to function.invoke unchanged,
     * including null, and discards whatever the function returns. An exception thrown by the
     * function propagates to whoever dispatched the value, since nothing here catches it.
     */
    @Override
    public final void onChanged(Object t) {
        // All branches, including default for any classId beyond the listed cases, call the same
        // function once with the same argument and then return, so each value reaches the delegate
        // exactly once per call.
        switch (this.classId) {
            case 0:
                this.function.invoke(t);
                return;
            case 1:
                this.function.invoke(t);
                return;
            case 2:
                this.function.invoke(t);
                return;
            case 3:
                this.function.invoke(t);
                return;
            case 4:
                this.function.invoke(t);
                return;
            case 5:
                this.function.invoke(t);
                return;
            case 6:
                this.function.invoke(t);
                return;
            case 7:
                this.function.invoke(t);
                return;
            case 8:
                this.function.invoke(t);
                return;
            case 9:
                this.function.invoke(t);
                return;
            case 10:
                this.function.invoke(t);
                return;
            case 11:
                this.function.invoke(t);
                return;
            case 12:
                this.function.invoke(t);
                return;
            case 13:
                this.function.invoke(t);
                return;
            case 14:
                this.function.invoke(t);
                return;
            case 15:
                this.function.invoke(t);
                return;
            case 16:
                this.function.invoke(t);
                return;
            case 17:
                this.function.invoke(t);
                return;
            case 18:
                this.function.invoke(t);
                return;
            case 19:
                this.function.invoke(t);
                return;
            case 20:
                this.function.invoke(t);
                return;
            case 21:
                this.function.invoke(t);
                return;
            case 22:
                this.function.invoke(t);
                return;
            case 23:
                this.function.invoke(t);
                return;
            case 24:
                this.function.invoke(t);
                return;
            case 25:
                this.function.invoke(t);
                return;
            case 26:
                this.function.invoke(t);
                return;
            case 27:
                this.function.invoke(t);
                return;
            default:
                this.function.invoke(t);
                return;
        }
    }
}
