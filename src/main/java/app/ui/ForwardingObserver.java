/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing every onChanged value
 * straight to that function. It also implements FunctionAdapter, so equals and hashCode depend on
 * the wrapped function, not on the wrapper instance. Two wrappers around equal functions therefore
 * count as the same observer. Each method switches on $kind, but every branch, default included,
 * runs the same statement, so the kind never changes behavior.
 */
package app.ui;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final, and holds no state beyond its two constructor arguments, both of them final.
 */
public final class ForwardingObserver implements Observer, FunctionAdapter {
    /**
     * Set by the caller, such as the 15 passed from DeliveryCheckInsTabFragment. Any int is
     * accepted, and it reaches either a listed case or the default, with the same effect either
     * way.
     */
    public final int $kind;
    /**
     * Target of every onChanged call and the only input to equals and hashCode; the constructor
     * does not check it for null.
     */
    public final Function1 function;

    /**
     * Stores both values as given, with no copying or validation.
     */
    public ForwardingObserver(int kind, Function1 function) {
        this.$kind = kind;
        this.function = function;
    }

    /**
     * Equality matters wherever observers are matched. For example, removing an observer with a
     * fresh wrapper around the same function matches the registered one.
     */
    @Override
    public final boolean equals(Object obj) {
        // Every kind applies the same test: obj must be both an Observer and a FunctionAdapter,
        // and must expose an equal delegate. $kind itself is not compared, so wrappers of
        // different kinds around the same function are equal.
        switch (this.$kind) {
            case 0:
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                // this.function, so the result depends on the wrapped function's own equals.
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 23:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 24:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 25:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 26:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 27:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 28:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            // Kinds outside 0 to 28, negatives included, land here and behave exactly like the
            // listed cases.
            default:
                return obj instanceof Observer
                        && (obj instanceof FunctionAdapter)
                        && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Returns the wrapped function itself, the same reference for every kind; another wrapper's
     * equals reads this value to compare.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.$kind) {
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
            case 28:
                return this.function;
            default:
                // Kinds outside 0 to 28 return the same reference.
                return this.function;
        }
    }

    /**
     * Hashes the wrapped function to match equals. Wrappers that compare equal through their
     * delegates share a hash, as long as the functions' own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        switch (this.$kind) {
            case 0:
                // Throws NullPointerException if the wrapper was built with a null function, even
                // though equals accepts a null delegate.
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
            case 28:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    /**
     * Forwards the value unchanged, null included, and discards whatever the function returns.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$kind) {
            case 0:
                // Any exception thrown by the function propagates to the LiveData that dispatched
                // the change.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            // Unlisted kinds forward too, so no value is dropped for an unexpected kind.
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
