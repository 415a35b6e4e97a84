/*
 * Holds the suspended state of CgoSync.runImport. invokeSuspend stores the value it is resumed
 * with in result, flags label, and calls runImport on the owning CgoSync again, passing this
 * object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CgoSyncContinuation extends ContinuationImpl {
    public CgoSync L$0;
    public Object L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ CgoSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public CgoSyncContinuation(CgoSync cgoSync, Continuation continuation) {
        super(continuation);
        this.this$0 = cgoSync;
    }
}
