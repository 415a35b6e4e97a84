/*
 * Resume handle for ParLevelQuantitiesImporter.updateParLevelQuantities, with fields typed Long,
 * long and int. Each resume stores the delivered value, ORs Integer.MIN_VALUE into label, and
 * calls updateParLevelQuantities with null, 0, 0, null and this continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateParLevelQuantitiesContinuation extends ContinuationImpl {
    public ParLevelQuantitiesImporter L$0;
    public Long L$1;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ ParLevelQuantitiesImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateParLevelQuantities(null, 0, 0, null, this);
    }

    public UpdateParLevelQuantitiesContinuation(ParLevelQuantitiesImporter parLevelQuantitiesImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = parLevelQuantitiesImporter;
    }
}
