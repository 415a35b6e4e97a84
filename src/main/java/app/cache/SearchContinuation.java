package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.material.search.n_2;

/**
 * State for a suspended call to the controller's s method, keeping the controller across
 * suspension points.
 */
public final class SearchContinuation extends ContinuationImpl {

    public SearchContinuation(n_2 searchOrdersController, Continuation completion) {
        super(completion);
        this.controller = searchOrdersController;
    }

    public Object result;

    public int label;

    public n_2 savedController;

    public final n_2 controller;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering s; the low bits are kept.
        this.label |= (1 << 31);
        return this.controller.s(this);
    }
}
