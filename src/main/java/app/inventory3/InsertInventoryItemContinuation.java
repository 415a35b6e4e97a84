/*
 * Suspend block that inserts an InventoryItemEntity into inventory_items, using the columns from
 * RetailItemCursorMapper.toContentValues. It writes the new row id back into the entity and also
 * returns that id.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.inventory5.InventoryItemEntity;
import app.retail.cursor.RetailItemCursorMapper;

public final class InsertInventoryItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public InsertInventoryItemContinuation(final InventoryItemTable itemTable, final InventoryItemEntity request, final Continuation continuation) {
        super(2, continuation);
        this.itemTable = itemTable;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // The id from insert is stored in itemId without a check, so a failed insert leaves -1
        // there. The long cast only widens to the field type.
        this.request.itemId = (long) this.itemTable.getDatabase2().insert("inventory_items", null, RetailItemCursorMapper.toContentValues(this.request));
        // The caller gets the same value that was just put into request.itemId.
        return new Long(this.request.itemId);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertInventoryItemContinuation(this.itemTable, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object callback) {
        // create copies the table and entity into a new block for this continuation, and
        // invokeSuspend then runs the insert.
        InsertInventoryItemContinuation insertInventoryItemContinuation = (InsertInventoryItemContinuation)this.create((CoroutineScope) scope, (Continuation)callback);
        Unit result = Unit.INSTANCE;
        return insertInventoryItemContinuation.invokeSuspend(result);
    }

    public final InventoryItemTable itemTable;
    public final InventoryItemEntity request;
}
