/*
 * Continuation for WarehouseInventorySync.runImport. Besides label and result it has fields typed
 * WarehouseInventory.WarehouseInventoryModel, CoroutineScope, Ref.ObjectRef and Iterator, plus
 * three ints. invokeSuspend saves the incoming value, sets bit 31 of label and calls runImport on
 * this$0 with a null scope and itself.
 */
package app.sync3;

import kotlin.jvm.internal.Ref;
import com.priverel.proto.WarehouseInventory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class WarehouseInventoryContinuation extends ContinuationImpl {
    public WarehouseInventorySync L$0;
    public WarehouseInventory.WarehouseInventoryModel L$1;
    public CoroutineScope L$2;
    public Ref.ObjectRef L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;
    public final /* synthetic */ WarehouseInventorySync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits, so label 6 becomes -2147483642.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public WarehouseInventoryContinuation(WarehouseInventorySync warehouseInventorySync, Continuation continuation) {
        super(continuation);
        this.this$0 = warehouseInventorySync;
    }
}
