/*
 * Writes retail price change entities into retail_price_changes within one transaction, using
 * INSERT OR REPLACE. The List overload copies its input into an ArrayList and delegates. The
 * ArrayList overload compiles one statement, then binds and executes it once per entity. It
 * commits only if every row succeeds.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import app.data.credited.BasePageLoader;
import app.entity.RetailPriceChangeItemEntity;
import kotlin.jvm.internal.Intrinsics;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class RetailPriceChangeWriter extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"_id", "pricebook_item_id", "item_id", "location_id", "data_state", "retail_price", "date_changed"});

    public RetailPriceChangeWriter() {
        super(2);
    }

    public final void writeChanges(ArrayList list) {
        // The statement's column order differs from the columns field: retail_price is bound fifth
        // and data_state sixth.
        SQLiteStatement compileStatement = getDatabase2().compileStatement("INSERT OR REPLACE INTO retail_price_changes (_id, pricebook_item_id, item_id, location_id,retail_price,data_state, date_changed) VALUES (?,?,?,?,?,?,?)");
        Intrinsics.checkNotNullExpressionValue(compileStatement, "compileStatement(...)");
        // An exception anywhere in the loop skips setTransactionSuccessful, so endTransaction
        // rolls back every row written in this call.
        getDatabase2().beginTransaction();
        
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RetailPriceChangeItemEntity retailPriceChangeItemEntity = (RetailPriceChangeItemEntity) it.next();
                Integer num = retailPriceChangeItemEntity.id;
                // A null id is bound as -1 rather than left NULL.
                compileStatement.bindLong(1, num != null ? num.intValue() : -1);
                compileStatement.bindLong(2, retailPriceChangeItemEntity.pricebookItemId);
                compileStatement.bindLong(3, retailPriceChangeItemEntity.itemId);
                compileStatement.bindLong(4, retailPriceChangeItemEntity.locationId);
                compileStatement.bindLong(5, retailPriceChangeItemEntity.retailPrice);
                // data_state is stored as 0 or 1 from the first two states
                int ordinal = retailPriceChangeItemEntity.changeState.ordinal();
                long j = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // A state past ordinal 1 throws here, which ends the loop and rolls back
                        // the whole batch.
                        throw new NoWhenBranchMatchedException();
                    }
                    j = 1;
                }
                compileStatement.bindLong(6, j);
                String str = retailPriceChangeItemEntity.dateChanged;
                // With a null date, index 7 stays unbound and is written as NULL. This holds
                // because clearBindings reset it after the previous row.
                if (str != null) {
                    compileStatement.bindString(7, str);
                }
                compileStatement.execute();
                // Without this reset, a previous row's date would carry into a later row whose
                // date is null.
                compileStatement.clearBindings();
            }
            getDatabase2().setTransactionSuccessful();
        } finally {
            getDatabase2().endTransaction();
            // The statement is closed after the transaction ends, on success and on failure alike.
            compileStatement.close();
        }
    }

    /** writeChanges for any list (the location changes job passes a MutableList). */
    public final void writeChanges(java.util.List list) {
        // Copying into a new ArrayList makes the call resolve to the ArrayList overload; the
        // caller's list is left untouched.
        writeChanges(new ArrayList(list));
    }
}
