/*
 * Copies a list of RetailPriceOptions.ItemRetailPriceModel into item_retail_prices, one row per
 * price, within one transaction. The item count and the enabled check are both derived from the
 * list size. When showProgress is set, deleteStaleRows empties the whole table. Both suspending
 * methods run synchronously and return Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ItemModeQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.RetailPriceOptions;


import java.util.List;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncRetailPricesTask extends SyncTask {

    public final ItemModeQuery itemModeDao;

    public SyncRetailPricesTask(List prices, ImporterListener listener, boolean deleteDate) {
        super(prices, listener, deleteDate);
        itemModeDao = AppUtils.getItemModeDao();
    }

    @Override
    public int getItemCount() {
        // The size is recomputed on every call instead of being cached at construction.
        return ((List<RetailPriceOptions.ItemRetailPriceModel>) model).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_retail_prices);
    }

    @Override
    public Object uploadItems(Continuation continuation) {

        List<RetailPriceOptions.ItemRetailPriceModel> prices = (List<RetailPriceOptions.ItemRetailPriceModel>) this.model;

        SQLiteStatement statement = itemModeDao.getDatabase2().compileStatement("INSERT OR REPLACE INTO item_retail_prices (rec_id, location_id, item_id, mode_id, value) VALUES (?, ?, ?, ?, ?)");

        itemModeDao.getDatabase2().beginTransaction();
        try {

            for (RetailPriceOptions.ItemRetailPriceModel price : prices) {

                statement.bindLong(1, price.getRecId());
                // The location comes from each price rather than from the task, so a single list
                // can cover several locations.
                statement.bindLong(2, price.getLocationId());
                statement.bindLong(3, price.getItemId());
                statement.bindLong(4, price.getModeId());
                statement.bindLong(5, price.getValue());
                // execute() is used instead of executeInsert() because the new row id is not
                // needed.
                statement.execute();
                statement.clearBindings();
            }
            itemModeDao.getDatabase2().setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back every row written in the
            // loop.
            itemModeDao.getDatabase2().endTransaction();
            statement.close();
        }

        return Unit.INSTANCE;
    }

    @Override
    public boolean isSyncEnabled() {
        return getItemCount() > 0;
    }

    @Override
    public Object deleteStaleRows(Continuation continuation) {
        if (showProgress) {
            // A null where clause deletes every row for every location, not only the locations in
            // the incoming list.
            itemModeDao.getDatabase2().delete("item_retail_prices", null,null);
        }
        return Unit.INSTANCE;
    }
}
