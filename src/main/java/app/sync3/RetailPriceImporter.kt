/*
 * Synchronizes retail prices. It loads a stored sync timestamp, fetches price options from the API
 * for that timestamp, deletes removed category and item prices, and then runs the category, item
 * and calculation-mode syncs in order. A TimestampSaver runs alongside from the start and is
 * joined before the final step. That step either runs RetailPriceSyncTask on the whole response or
 * purges prices for locations missing from the location table, and then the retail price
 * repository reloads.
 */
package app.sync3

import android.text.TextUtils
import app.backend.calls.SyncManager
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.inventory3.ItemDateTable
import app.inventory3.ItemModeQuery
import app.inventory3.WholesalerDateTable
import app.inventory3.WholesalerValueTable
import app.sync.CalculationModeSync
import app.sync.CategoryRetailPriceSync
import app.sync.ImporterListener
import app.sync.RetailPriceSyncTask
import app.sync.SyncRetailPricesTask
import app.sync2.SyncType
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RetailPriceImporter(private val syncType: SyncType, importerListener: ImporterListener) : ImportTask(importerListener) {

    private val coreServices: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
    val apiRepository: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)
    private val categoryPriceDb: WholesalerValueTable
    private val itemPriceDb: ItemModeQuery
    private val changedPriceDb: ItemDateTable
    private val changedCategoryDb: WholesalerDateTable

    override suspend fun runImport(scope: CoroutineScope) {
        if (started.get()) return

        showProgress(R.string.d_msg_sync_progress_synchronizing)

        val timestamp = AppUtils.getSharedSyncTimestampStore().loadTimestamp(9, 0)

        // Started before the fetch so that saving overlaps the rest of the import, and joined
        // below before the final branch and reload.
        val loadJob = scope.async {
            TimestampSaver(this@RetailPriceImporter)()
        }

        // Because of the immediate await, the import suspends here until the response arrives,
        // just as a direct call would.
        val retailPrices = scope.async {
            apiRepository.acquireApi().getRetailPriceOptions(timestamp)
        }.await()

        deleteRemovedPrices(
            retailPrices.removedCategoryRetailPricesList,
            retailPrices.removedItemRetailPricesList
        )

        // Each of the three syncs gets true only for SyncType.REINIT, and each finishes before the
        // next one starts.
        CategoryRetailPriceSync(
            retailPrices.categoryRetailPricesList,
            importerListener,
            syncType == SyncType.REINIT
        ).runSync()

        SyncRetailPricesTask(
            retailPrices.itemRetailPricesList,
            importerListener,
            syncType == SyncType.REINIT
        ).runSync()

        val calculationModeSync = CalculationModeSync(
            retailPrices.calculationModesList, importerListener,
            syncType == SyncType.REINIT
        )
        calculationModeSync.runSync()

        loadJob.join()

        // With a zero timestamp, RetailPriceSyncTask is skipped and orphaned location rows are
        // purged instead.
        if (timestamp != 0L) {
            RetailPriceSyncTask(retailPrices, importerListener).runSync()
        } else {
            deleteStaleLocationPrices()
        }

        coreServices.retailPriceRepository.loadRetailPrices()
    }

    /**
     * Deletes by rec_id: ids in the first list leave category_retail_prices, and ids in the second
     * leave item_retail_prices. For example, [3, 7] becomes rec_id IN (3, 7).
     */
    suspend fun deleteRemovedPrices(pricePersistedDbIds: List<Int>, priceRemovedDbIds: List<Int>) {
        categoryPriceDb.database2
            .execSQL("DELETE FROM category_retail_prices WHERE rec_id IN (" + TextUtils.join(", ", pricePersistedDbIds.toTypedArray()) + ")")
        itemPriceDb.database2
            .execSQL("DELETE FROM item_retail_prices WHERE rec_id IN (" + TextUtils.join(", ", priceRemovedDbIds.toTypedArray()) + ")")
    }

    /**
     * Removes rows whose location_id no longer appears in the location table from four price
     * tables.
     */
    suspend fun deleteStaleLocationPrices() {
        itemPriceDb.database2
            .execSQL("DELETE FROM item_retail_prices WHERE location_id NOT IN ( SELECT location_id FROM location)")
        changedPriceDb.database2
            .execSQL("DELETE FROM changed_retail_prices WHERE location_id NOT IN ( SELECT location_id FROM location)")
        changedCategoryDb.database2
            .execSQL("DELETE FROM changed_category_retails WHERE location_id NOT IN ( SELECT location_id FROM location)")
        categoryPriceDb.database2
            .execSQL("DELETE FROM category_retail_prices WHERE location_id NOT IN ( SELECT location_id FROM location)")
    }

    /**
     * Runs at construction, after the initializers above. It creates the shared
     * WholesalerValueTable and ItemModeQuery in AppUtils when they are absent, so the non-null
     * assertions right after each set hold.
     */
    init {
        if (null == AppUtils.getWholesalerValueTable()) {
            AppUtils.setWholesalerValueTable(WholesalerValueTable())
        }
        categoryPriceDb = AppUtils.getWholesalerValueTable()!!
        if (null == AppUtils.getItemModeQuery()) {
            AppUtils.setItemModeQuery(ItemModeQuery())
        }
        itemPriceDb = AppUtils.getItemModeQuery()!!
        changedPriceDb = AppUtils.getItemDateTable()
        changedCategoryDb = AppUtils.getWholesalerDateTable()
    }
}
