/*
 * Continuation for RetailPriceImporter.runImport, with fields typed
 * RetailPriceOptions.RetailPriceOptionsModel, Object and long. Each resume writes the incoming
 * value into result, sets the sign bit of label and calls runImport on the owner again, passing
 * this continuation.
 */
package app.sync3;

import com.priverel.proto.RetailPriceOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetailPriceOptionsContinuation extends ContinuationImpl {
    public RetailPriceImporter L$0;
    public RetailPriceOptions.RetailPriceOptionsModel L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ RetailPriceImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public RetailPriceOptionsContinuation(RetailPriceImporter retailPriceImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = retailPriceImporter;
    }
}
