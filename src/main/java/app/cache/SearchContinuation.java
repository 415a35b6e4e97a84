/*
 * Suspended-call frame for the SearchOrdersController method s. It holds the resumed value, the
 * state label and a saved controller. invokeSuspend records the value, sets the sign bit of the
 * label and re-enters s with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.material.search.SearchOrdersController;

public final class SearchContinuation extends ContinuationImpl {

    public SearchContinuation(SearchOrdersController searchOrdersController, Continuation completion) {
        super(completion);
        this.controller = searchOrdersController;
    }

    public Object result;

    public int label;

    public SearchOrdersController savedController;

    public final SearchOrdersController controller;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= (1 << 31);
        return this.controller.s(this);
    }
}
