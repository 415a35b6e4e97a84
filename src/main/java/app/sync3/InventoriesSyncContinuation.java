/*
 * Resume state for InventoriesSync.runImport, with Object and long fields. invokeSuspend stores
 * the incoming value, sets bit 31 of label, and calls runImport on this$0 with a null scope and
 * this continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InventoriesSyncContinuation extends ContinuationImpl {
    public InventoriesSync L$0;
    public Object L$1;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ InventoriesSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public InventoriesSyncContinuation(InventoriesSync inventoriesSync, Continuation continuation) {
        super(continuation);
        this.this$0 = inventoriesSync;
    }
}
