/*
 * Resume state for PreBookItemsImporter.runImport. Each resume records the incoming value, flags
 * label with its sign bit, and re-enters runImport on the owner, passing itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreBookItemsContinuation extends ContinuationImpl {
    public PreBookItemsImporter L$0;
    public int label;
    public Object result;
    public final /* synthetic */ PreBookItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public PreBookItemsContinuation(PreBookItemsImporter preBookItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = preBookItemsImporter;
    }
}
