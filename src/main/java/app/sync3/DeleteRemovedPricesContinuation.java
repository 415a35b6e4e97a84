/*
 * Continuation for RetailPriceImporter.deleteRemovedPrices, with fields typed RetailPriceImporter
 * and List. invokeSuspend stores the resumed value, flags label and calls deleteRemovedPrices with
 * two nulls and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class DeleteRemovedPricesContinuation extends ContinuationImpl {
    public RetailPriceImporter L$0;
    public List L$1;
    public int label;
    public Object result;
    public final /* synthetic */ RetailPriceImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRemovedPrices(null, null, this);
    }

    public DeleteRemovedPricesContinuation(RetailPriceImporter retailPriceImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = retailPriceImporter;
    }
}
