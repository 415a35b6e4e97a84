/*
 * Continuation for ParLevelQuantitiesImporter.runImport. invokeSuspend puts the resumed value into
 * result, ORs Integer.MIN_VALUE into label, and calls runImport on this$0 again with a null scope
 * and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParLevelQuantitiesContinuation extends ContinuationImpl {
    public ParLevelQuantitiesImporter L$0;
    public int label;
    public Object result;
    public final /* synthetic */ ParLevelQuantitiesImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public ParLevelQuantitiesContinuation(ParLevelQuantitiesImporter parLevelQuantitiesImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = parLevelQuantitiesImporter;
    }
}
