/*
 * Continuation for LocationItemsImporter.runImport, with fields typed CoroutineScope and
 * LocationItemsImporter. Resuming writes the incoming value into result, sets the sign bit of
 * label and calls runImport on this$0 with null and this continuation.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class LocationItemsContinuation extends ContinuationImpl {
    public CoroutineScope L$0;
    public LocationItemsImporter L$1;
    public int label;
    public Object result;
    public final /* synthetic */ LocationItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public LocationItemsContinuation(LocationItemsImporter locationItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = locationItemsImporter;
    }
}
