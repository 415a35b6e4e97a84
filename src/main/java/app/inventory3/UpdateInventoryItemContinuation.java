/*
 * Suspend block that overwrites an inventory_items row, matched on _id against the request's
 * itemId. It uses the request's current values from RetailItemCursorMapper.toContentValues and
 * returns the count of rows changed.
 */
package app.inventory3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Arrays;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.inventory5.InventoryItemEntity;
import app.retail.cursor.RetailItemCursorMapper;

public final class UpdateInventoryItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateInventoryItemContinuation(final InventoryItemTable itemTable, final InventoryItemEntity request, final Continuation continuation) {
        super(2, continuation);
        this.itemTable = itemTable;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the value this block was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        SQLiteDatabase database = this.itemTable.getDatabase2();

        // The single WHERE argument is the entity's itemId as text.
        String[] whereArgs = new String[1];
        whereArgs[0] = String.valueOf(this.request.itemId);

        // The result is 0 when no row has that _id, for example when an entity never got its row
        // id from an insert.
        return new Integer(database.update("inventory_items", RetailItemCursorMapper.toContentValues(this.request), String.format("%s = ?", Arrays.copyOf(new Object[]{"_id"}, 1)), whereArgs));
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new UpdateInventoryItemContinuation(this.itemTable, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object callback) {
        // Each invoke makes a fresh block for the given continuation and runs it with Unit as its
        // input.
        UpdateInventoryItemContinuation updateInventoryItemContinuation = (UpdateInventoryItemContinuation)this.create((CoroutineScope) scope, (Continuation)callback);
        Unit result = Unit.INSTANCE;
        return updateInventoryItemContinuation.invokeSuspend(result);
    }

    public final InventoryItemTable itemTable;
    public final InventoryItemEntity request;
}
