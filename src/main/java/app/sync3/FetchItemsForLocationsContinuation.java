/*
 * Continuation for LocationItemsImporter.fetchItemsForLocations. Besides label and result it
 * exposes fields typed Object, CoroutineScope, Semaphore and List. Resuming stores the incoming
 * value in result, sets the sign bit of label, and calls fetchItemsForLocations on this$0 with a
 * null first argument and itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.concurrent.Semaphore;

public final class FetchItemsForLocationsContinuation extends ContinuationImpl {
    public Object L$0;
    public CoroutineScope L$1;
    public Object L$2;
    public Object L$3;
    public Semaphore L$4;
    public List L$5;
    public Object L$6;
    public Object L$7;
    public int label;
    public Object result;
    public final /* synthetic */ LocationItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the low bits alone, so label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItemsForLocations(null, this);
    }

    public FetchItemsForLocationsContinuation(LocationItemsImporter locationItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = locationItemsImporter;
    }
}
