/*
 * Resume handle for LocationItemsImporter.removeDeletedItems, with fields typed
 * SyncTimestampStore, Object and long. invokeSuspend stores the resumed value, ORs
 * Integer.MIN_VALUE into label, and calls removeDeletedItems on this$0 with null and this object.
 */
package app.sync3;

import app.inventory3.SyncTimestampStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveDeletedItemsContinuation extends ContinuationImpl {
    public LocationItemsImporter L$0;
    public SyncTimestampStore L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ LocationItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeDeletedItems(null, this);
    }

    public RemoveDeletedItemsContinuation(LocationItemsImporter locationItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = locationItemsImporter;
    }
}
