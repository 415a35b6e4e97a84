/*
 * Stores and reads the fees of an inventory in inventory_fees. saveFees takes a (model, inventory
 * id) pair and writes each fee of the model with one reused prepared statement. loadFees returns
 * the stored fees of one inventory through a CursorRowReader. getFeesByInventory casts that
 * untyped result for typed callers.
 */
package app.inventory3;

import kotlin.Pair;
import kotlin.Unit;
import com.priverel.proto.Inventories;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

import app.cursor.CursorRowReader;
import app.data.credited.BasePageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class InventoryFeeTable extends BasePageLoader {
    public InventoryFeeTable() {
        super(2);
    }

    public final java.lang.String[] feeColumns = {"inventory_id", "fee", "invoice_number", "description", "determinate_id"};

    /** Every fee of one inventory (loadFees), as its Kotlin callers take it. */
    @SuppressWarnings("unchecked")
    public final List<app.inventory5.InventoryFeeEntity> getFeesByInventory(final int inventoryId) {
        return (List<app.inventory5.InventoryFeeEntity>) loadFees(inventoryId);
    }

    public final Object loadFees(final int inventoryId) {
        // Selects the five fee columns for one inventory id. The list is not presized, because all
        // fees are read at once rather than by page.
        List result = readAll(getDatabase2().query("inventory_fees", feeColumns, "inventory_id = ? ", new String[]{String.valueOf(inventoryId)}, null, null, null), new CursorRowReader(5, false), new ArrayList());
        if (result == null) {
            return EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * pair.getFirst() is the inventory model and pair.getSecond() its numeric id. All fees are written in
     * one transaction, and a row with the same key is replaced.
     */
    public final Object saveFees(final Pair pair) {
        // The statement is compiled once and re-bound for each fee.
        SQLiteStatement statement = getDatabase2().compileStatement("INSERT OR REPLACE INTO inventory_fees (inventory_id ,fee ,invoice_number ,description ,determinate_id )VALUES (?, ?, ?, ?, ?)");
        Intrinsics.checkNotNullExpressionValue(statement, "compileStatement(...)");
        // The transaction is opened before iterating, so all fee rows of one call commit or roll
        // back together.
        getDatabase2().beginTransaction();
        try {
            Iterable fees = ((Inventories.InventoryModel) pair.getFirst()).getInventoryFeesList();
            Intrinsics.checkNotNullExpressionValue(fees, "getInventoryFeesList(...)");

            Iterator iterator = fees.iterator();

            while (iterator.hasNext()) {
                Inventories.InventoryFeeModel fee = (Inventories.InventoryFeeModel) iterator.next();
                // The inventory id is read as a Number and narrowed to int before binding.
                statement.bindLong(1, (long) ((Number) pair.getSecond()).intValue());
                statement.bindLong(2, (long) fee.getFee());
                // Parameters 3 and 4 are never bound, so invoice_number and description are
                // written as NULL. determinate_id takes the fee's department id.
                statement.bindLong(5, (long) fee.getDepartmentId());
                statement.execute();
                // Resets every parameter to NULL before the next fee.
                statement.clearBindings();
            }

            getDatabase2().setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, for example when execute throws, this rolls back
            // every row of the call. The statement is closed either way.
            getDatabase2().endTransaction();
            statement.close();
        }

        return Unit.INSTANCE;
    }
}
