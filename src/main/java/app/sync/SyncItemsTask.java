/*
 * Copies a list of Items.ItemModel into the local items table with one compiled INSERT OR REPLACE
 * statement inside a single transaction. The list size is fixed at construction and serves as the
 * item count, the progress start and the enabled check. When showProgress is set, deleteStaleRows
 * empties both the items and item_images tables. Neither suspending method ever suspends: each
 * finishes its database work and returns Unit.INSTANCE directly, ignoring the continuation.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ItemImagesColumns;
import app.inventory3.LocationItemTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Items;


import java.util.List;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncItemsTask extends SyncTask {

    public final LocationItemTable itemDao;
    public final ItemImagesColumns itemImageDao;
    public final int count;

    public SyncItemsTask(List items, ImporterListener listener, boolean deleteData) {
        super(items, listener, deleteData);

        this.itemDao = AppUtils.getLocationItemTable();
        this.itemImageDao = AppUtils.getItemImagesColumns();
        // The size is captured once, so items added to or removed from the list afterward do not
        // change the count, progress start or enabled check.
        this.count = items.size();
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public int getProgressStart() {
        // Unlike the other sync tasks, which start progress at 0, this one starts at the item
        // count.
        return this.count;
    }

    @Override
    public String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_items);
    }

    @Override
    public Object uploadItems(Continuation continuation) {

        List<Items.ItemModel> items = (List<Items.ItemModel>) this.model;

        SQLiteStatement itemStatement = itemDao.getDatabase2().compileStatement(
                "INSERT OR REPLACE INTO items ( _id, sku, upc, upc_2, description, unit_size, sell_size, nacs_category_id, nacs_subcategory_id, wholesaler_category_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        itemDao.getDatabase2().beginTransaction();
        try {
            for (Items.ItemModel item : items) {
                itemStatement.bindLong(1, item.getItemId());
                itemStatement.bindString(2, item.getSkuBytes().toStringUtf8());
                // When upc is absent, parameter 3 is left unbound and SQLite stores NULL; the same
                // applies to upc_2.
                if (item.hasUpc()) {
                    itemStatement.bindString(3, item.getUpcBytes().toStringUtf8());
                }
                if (item.hasUpc2()) {
                    itemStatement.bindString(4, item.getUpc2Bytes().toStringUtf8());
                }
                itemStatement.bindString(5, item.getDescriptionBytes().toStringUtf8());
                itemStatement.bindLong(6, item.getUnitSize());
                itemStatement.bindString(7, item.getSellSizeBytes().toStringUtf8());
                // Absent category ids are stored as -1, not NULL, so queries on these three
                // columns must test for -1.
                itemStatement.bindLong(8, (item.hasNacsCategoryId()) ? item.getNacsCategoryId() : -1);
                itemStatement.bindLong(9, (item.hasNacsSubCategoryId()) ? item.getNacsSubCategoryId() : -1);
                itemStatement.bindLong(10, (item.hasWholesalerCategoryId()) ? item.getWholesalerCategoryId() : -1);

                // insert
                itemStatement.executeInsert();
                // Clearing the bindings after each row keeps an optional upc bound for one item
                // from carrying over into the next item that lacks it.
                itemStatement.clearBindings();

            }

            // commit transaction
            itemDao.getDatabase2().setTransactionSuccessful();
        } finally {
            // If an exception escapes the loop, setTransactionSuccessful is never reached and
            // endTransaction rolls back, so no partial list is committed.
            itemDao.getDatabase2().endTransaction();
            itemStatement.close();
        }

        return Unit.INSTANCE;

    }


    @Override
    public boolean isSyncEnabled() {
        return this.count > 0;
    }


    @Override
    public Object deleteStaleRows(Continuation continuation) {
        if (showProgress) {
            // A null where clause deletes every row, and item_images is emptied along with items.
            itemDao.getDatabase2().delete("items", null, null);
            itemImageDao.getDatabase2().delete("item_images", null, null);
        }
        return Unit.INSTANCE;
    }

}
