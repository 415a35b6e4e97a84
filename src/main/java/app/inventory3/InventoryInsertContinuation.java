/*
 * Continuation that InventoryRepository.insertInventories runs on. Its public fields hold the
 * tables, statement, item list, iterator, index and model that the method keeps across a
 * suspension. When resumed, it re-enters that method with null arguments and itself.
 */
package app.inventory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.priverel.proto.Inventories;

import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class InventoryInsertContinuation extends ContinuationImpl {
    public InventoryItemTable itemTable;
    public InventoryFeeTable feeTable;
    public InventoryInvoiceTable invoiceTable;
    public SQLiteStatement statement;
    public List items;
    public int savedIndex;
    public Inventories.InventoryModel inventoryModel;
    public Iterator iterator;
    public int resumeState;
    public InventoryRepository receiver;

    public InventoryInsertContinuation(final InventoryRepository owner, final Continuation suspension) {
        super(suspension);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The value the suspension resumed with is kept for insertInventories to read.
        this.result = result;
        // the sign bit marks the call as a resumption
        this.resumeState |= Integer.MIN_VALUE;
        return owner.insertInventories(null, null, null, null, null, this);
    }

    public final InventoryRepository owner;
    public Object result;
}
