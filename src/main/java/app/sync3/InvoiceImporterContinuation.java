/*
 * Continuation for InvoiceImporter.runImport, with a CoroutineScope field besides label and
 * result. Each resume records the delivered value in result, ORs Integer.MIN_VALUE into label and
 * calls runImport again, passing itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class InvoiceImporterContinuation extends ContinuationImpl {
    public InvoiceImporter L$0;
    public CoroutineScope L$1;
    public int label;
    public Object result;
    public final /* synthetic */ InvoiceImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public InvoiceImporterContinuation(InvoiceImporter invoiceImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = invoiceImporter;
    }
}
