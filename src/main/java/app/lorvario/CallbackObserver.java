/*
 * Adapts a one-argument Kotlin function into a LiveData Observer. Each onChanged call passes the
 * new value straight to the wrapped function. Equality and hashing both go by that function rather
 * than by the wrapper, and getFunctionDelegate exposes it so other adapters can be compared. The
 * kind field selects a switch branch, but in every method both branches do the same thing.
 */
package app.lorvario;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * The wrapped callback. onChanged, getFunctionDelegate, equals and hashCode all read it, so it
     * must be set at construction.
     */
    public final Function1 function;
    /**
     * Only picks a switch branch; since each branch is identical, any value gives the same
     * behaviour.
     */
    public final int kind;

    public CallbackObserver(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value goes to the function unchanged, null included.
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer that also implements FunctionAdapter and returns the same function from
        // a(), whatever its kind. hashCode uses that function too, so equal wrappers hash alike.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Lets equals on another FunctionAdapter compare against this wrapper's function.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
