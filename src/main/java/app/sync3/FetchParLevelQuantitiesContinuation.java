/*
 * Resume handle for ParLevelQuantitiesImporter.fetchAllParLevelQuantities, with a CoroutineScope
 * field, four Object fields and an int. Each invokeSuspend records the delivered value, ORs
 * Integer.MIN_VALUE into label and calls fetchAllParLevelQuantities with null and this
 * continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class FetchParLevelQuantitiesContinuation extends ContinuationImpl {
    public ParLevelQuantitiesImporter L$0;
    public CoroutineScope L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ ParLevelQuantitiesImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 turns into -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAllParLevelQuantities(null, this);
    }

    public FetchParLevelQuantitiesContinuation(ParLevelQuantitiesImporter parLevelQuantitiesImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = parLevelQuantitiesImporter;
    }
}
