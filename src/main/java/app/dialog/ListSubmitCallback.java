/*
 * Function object that hands each list emitted by HashTagFragment's view model to the fragment's
 * SelectionListAdapter. Equality and hashing depend only on the held fragment, so two callbacks
 * for the same fragment compare equal.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import app.adapters.SelectionListAdapter;

import callbacks.RunnableAdapter;


public final class ListSubmitCallback implements Function1, kotlin.jvm.internal.FunctionBase, Serializable {
    /**
     * Held as Object and cast to HashTagFragment on each call, so any other type fails there with
     * ClassCastException.
     */
    public final Object fragment;

    public ListSubmitCallback(Object o) {
        this.fragment = o;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSubmitCallback)) {
            return false;
        }
        ListSubmitCallback listSubmitCallback = (ListSubmitCallback) obj;
        // The class comparison always matches, so the result rests on the fragments alone.
        return Intrinsics.areEqual(this.fragment, listSubmitCallback.fragment) &&
                Intrinsics.areEqual(HashTagFragment.class, HashTagFragment.class);
    }

    @Override
    public final int hashCode() {
        Object fragment = this.fragment;
        int i = (fragment != null ? fragment.hashCode() : 0) * 31;
        // The fragment's hash is combined with fixed constants, so the result varies only with the
        // fragment.
        return (((((HashTagFragment.class.hashCode() + i) * 31 - 263159733) * 31 + 1372756386) * 31 + 1237) * 31 + 1) * 31;
    }

    @Override
    public final String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails this check before the adapter is touched.
        Intrinsics.checkNotNullParameter(list, "p0");
        HashTagFragment hashTagFragment = (HashTagFragment) this.fragment;
        hashTagFragment.getClass();
        SelectionListAdapter adapter = hashTagFragment.getBinding();
        RunnableAdapter callback = new RunnableAdapter(null, 1);
        // Each call submits the whole list with a new SubmitCallback, and the result is always
        // Unit.INSTANCE.
        adapter.submitList(list, callback);
        return Unit.INSTANCE;
    }
}
