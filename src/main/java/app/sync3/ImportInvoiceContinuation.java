/*
 * Resume handle for InvoiceImporter.importInvoice, with fields typed Serializable, Long, long and
 * int. invokeSuspend saves the resumed value, sets the sign bit of label, and calls importInvoice
 * with null, 0, 0, null and this continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ImportInvoiceContinuation extends ContinuationImpl {
    public InvoiceImporter L$0;
    public Serializable L$1;
    public Long L$2;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ InvoiceImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importInvoice(null, 0, 0, null, this);
    }

    public ImportInvoiceContinuation(InvoiceImporter invoiceImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = invoiceImporter;
    }
}
