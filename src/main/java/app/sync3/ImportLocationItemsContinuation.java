/*
 * Continuation for LocationItemsImporter.importLocationItems, with fields typed Serializable,
 * Long, long and int. Because that method is static, resuming passes the owner this$0 explicitly,
 * followed by null, 0, 0, null and this object, after saving the value and flagging label.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ImportLocationItemsContinuation extends ContinuationImpl {
    public LocationItemsImporter L$0;
    public Serializable L$1;
    public Long L$2;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ LocationItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return LocationItemsImporter.importLocationItems(this.this$0, null, 0, 0, null, this);
    }

    public ImportLocationItemsContinuation(LocationItemsImporter locationItemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = locationItemsImporter;
    }
}
