/*
 * Resume handle for ItemsImporter.runImport, with fields typed Items.ItemsModel, Deferred, Object
 * and long. invokeSuspend saves the resumed value, flags label with the sign bit, and calls
 * runImport on the owner with a null scope and this object.
 */
package app.sync3;

import com.priverel.proto.Items;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsImporterContinuation extends ContinuationImpl {
    public Items.ItemsModel L$0;
    public kotlinx.coroutines.Deferred L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ ItemsImporter this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public ItemsImporterContinuation(ItemsImporter itemsImporter, Continuation continuation) {
        super(continuation);
        this.this$0 = itemsImporter;
    }
}
