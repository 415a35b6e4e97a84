/*
 * Resume state for InvoiceImporter.fetchInvoicesInBatches. It has a CoroutineScope field, four
 * Object fields and an int besides label and result. invokeSuspend saves the delivered value,
 * flags label and calls fetchInvoicesInBatches with a null scope and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class FetchInvoicesContinuation extends ContinuationImpl {
    public InvoiceImporter L$0;
    public CoroutineScope L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ InvoiceImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInvoicesInBatches(null, this);
    }

    public FetchInvoicesContinuation(InvoiceImporter invoiceImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = invoiceImporter;
    }
}
