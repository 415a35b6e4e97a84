/*
 * Keeps CreditReconciliationImporter.runImport resumable. invokeSuspend takes the resumed value
 * into result, sets the sign bit of label, and calls runImport on this$0 with a null scope and
 * this continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditReconciliationContinuation extends ContinuationImpl {
    public CreditReconciliationImporter L$0;
    public int label;
    public Object result;
    public final /* synthetic */ CreditReconciliationImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public CreditReconciliationContinuation(CreditReconciliationImporter creditReconciliationImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = creditReconciliationImporter;
    }
}
