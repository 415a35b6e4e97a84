/*
 * Resumes LocationItemsImporter.cleanUpLocationData. invokeSuspend saves the resumed value in
 * result, sets bit 31 of label, and calls that method again with this continuation as its only
 * argument.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanUpLocationDataContinuation extends ContinuationImpl {
    public LocationItemsImporter L$0;
    public int label;
    public Object result;
    public final /* synthetic */ LocationItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes -2147483645, and the lower bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanUpLocationData(this);
    }

    public CleanUpLocationDataContinuation(LocationItemsImporter locationItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = locationItemsImporter;
    }
}
