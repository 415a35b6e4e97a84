/*
 * Keeps change logs of retail prices. For each added or updated item price it stores the item and
 * location pair in changed_retail_prices, and for each category price it stores the wholesaler
 * category and location pair in changed_category_retails. Removed prices arrive as rec_ids, so
 * their pairs are copied from item_retail_prices and category_retail_prices into the same change
 * tables. deleteStaleRows prunes log rows whose date_changed is older than 14 days.
 */
package app.sync

import android.text.TextUtils
import app.core.AppUtils
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.RetailPriceOptions.RetailPriceOptionsModel

/**
 * Records changed and removed item and category retail prices in the local change tables.
 */
class RetailPriceSyncTask(
    model: RetailPriceOptionsModel,
    scope: ImporterListener
) : SyncTask<RetailPriceOptionsModel>(model, scope, false) {

    private val categoryDb = AppUtils.getWholesalerDateTable()
    private val priceDb = AppUtils.getItemDateTable()

    override fun getItemCount(): Int {
        // Deleted prices are synced with inserted/updated prices.
        return model.itemRetailPricesList.size +
                model.categoryRetailPricesList.size
    }

    override fun getProgressStart(): Int {
        return 0
    }

    override fun progressMessage(): String {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_retail_prices)
    }

    override suspend fun uploadItems() {
        run {
            val added = model.itemRetailPricesList
            val insert = priceDb.database2.compileStatement("INSERT OR REPLACE INTO changed_retail_prices (item_id, location_id) VALUES (?, ?)")

            // One transaction covers all item price pairs; if any execute throws, endTransaction
            // rolls back every pair written in this block.
            priceDb.database2.beginTransaction()
            try {
                for (price in added) {
                    insert.bindLong(1, price.itemId.toLong())
                    insert.bindLong(2, price.locationId.toLong())
                    insert.execute()
                    insert.clearBindings()
                }

                priceDb.database2.setTransactionSuccessful()
            } finally {
                priceDb.database2.endTransaction()
                insert.close()
            }
        }

        run {
            val added = model.categoryRetailPricesList
            val insert = categoryDb.database2.compileStatement("INSERT OR REPLACE INTO changed_category_retails (wholesaler_category_id, location_id) VALUES (?, ?)")

            categoryDb.database2.beginTransaction()
            try {
                for (price in added) {
                    insert.bindLong(1, price.wholesalerCategoryId.toLong())
                    insert.bindLong(2, price.locationId.toLong())
                    insert.execute()
                    insert.clearBindings()
                }

                categoryDb.database2.setTransactionSuccessful()
            } finally {
                categoryDb.database2.endTransaction()
                insert.close()
            }
        }

        val removedItemPriceIds = model.removedItemRetailPricesList
        // The rec_ids are joined into the IN list, so removed ids 5 and 9 give "rec_id in(5, 9)".
        // Because the pairs are read from item_retail_prices, only rows still present there when
        // this runs are logged. This is a plain INSERT, not INSERT OR REPLACE.
        priceDb.database2.execSQL("INSERT INTO changed_retail_prices(item_id, location_id) " +
                "SELECT item_id, location_id FROM item_retail_prices " +
                "WHERE rec_id in(" + TextUtils.join(", ", removedItemPriceIds.toTypedArray()) + ")")

        val removedCategoryPriceIds = model.removedCategoryRetailPricesList
        // The same copy is made for removed category prices, matched by rec_id against
        // category_retail_prices.
        categoryDb.database2.execSQL("INSERT INTO changed_category_retails(wholesaler_category_id, location_id) " +
                "SELECT wholesaler_category_id, location_id FROM category_retail_prices" +
                " WHERE rec_id in(" + TextUtils.join(", ", removedCategoryPriceIds.toTypedArray()) + ")")
    }

    /**
     * Only added or updated prices count toward itemCount; a non-empty removal list also makes
     * this true.
     */
    override fun isSyncEnabled(): Boolean {
        return getItemCount() > 0 ||
                model.removedItemRetailPricesList.isNotEmpty() ||
                model.removedCategoryRetailPricesList.isNotEmpty()
    }

    override suspend fun deleteStaleRows() {
        // date('now','-14 days') yields a YYYY-MM-DD string, and the comparison is textual.
        // date_changed must therefore be stored in a form that sorts chronologically as text, such
        // as ISO dates.
        categoryDb.database2.rawExecSQL("DELETE FROM changed_category_retails WHERE date_changed < date('now','-14 days')")
        priceDb.database2.rawExecSQL("DELETE FROM changed_retail_prices WHERE date_changed < date('now','-14 days')")
    }

    /** uploadItems, under the name its resume frame SyncContinuation3 re-enters. */
    suspend fun resumeSync() = uploadItems()
}
