/*
 * Suspend block that deletes one inventory_items row, matched on _id against the request's itemId.
 * It returns the number of rows removed, boxed as an Integer.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Arrays;

import app.inventory5.InventoryItemEntity;

public final class DeleteInventoryItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public DeleteInventoryItemContinuation(final InventoryItemTable itemTable, final InventoryItemEntity request, final Continuation suspension) {
        super(2, suspension);
        this.itemTable = itemTable;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the value this block was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        // The format yields "_id = ?". The count is 0 when no row has that id.
        return new Integer(this.itemTable.getDatabase2().delete("inventory_items", String.format("%s = ?", Arrays.copyOf(new Object[]{"_id"}, 1)), new String[]{String.valueOf(this.request.itemId)}));
    }

    @Override
    public final Continuation create(final Object value, final Continuation suspension) {
        return new DeleteInventoryItemContinuation(this.itemTable, this.request, suspension);
    }

    @Override
    public final Object invoke(final Object scope, final Object callback) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it straight
        // away with Unit as its input.
        return ((DeleteInventoryItemContinuation) create((CoroutineScope) scope, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
    }

    public final InventoryItemTable itemTable;
    public final InventoryItemEntity request;
}
