/*
 * Prunes the app's local SQLite data as one step of a sync import, with how much is removed
 * depending on the sync type, and then reloads the in-memory stores held by EntityHolder. The
 * constructor gathers every table and query object up front, and runImport alone decides which of
 * the delete helpers run and in what order. The shared preference flag "is_clean_up_needed" is set
 * to true before deleting when the session reports removed locations, and set back to false only
 * after the VACUUM at the end. If the import throws part-way, that flag keeps whatever value it
 * had.
 */
package app.sync3

import kotlinx.coroutines.CoroutineScope
import android.database.Cursor
import android.text.TextUtils
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.locations.LocationChanges
import app.database.DatabaseHolder
import app.factory.ObjectLocator
import app.inventory3.CategorySummaryQuery
import app.inventory3.ContainerQuery
import app.inventory3.CreditItemsQuery
import app.inventory3.CreditLinesQuery
import app.inventory3.DeliveryOverviewQuery
import app.inventory3.InventoryFeeTable
import app.inventory3.InventoryInvoiceTable
import app.inventory3.InventoryItemTable
import app.inventory3.InventoryRepository
import app.inventory3.InvoiceLineSummaryQuery
import app.inventory3.InvoiceSummaryQuery
import app.inventory3.ItemDateTable
import app.inventory3.LocationItemTable
import app.inventory3.MessageQuery
import app.inventory3.OrderItemDao
import app.inventory3.OrderRepository
import app.inventory3.PickupItemTable
import app.inventory3.ReturnsQuery
import app.inventory3.RetailPriceChangeWriter
import app.inventory3.SyncTimestampStore
import app.inventory3.WholesalerDateTable
import app.settings.AppPreferences
import app.sync2.SyncType
import app.sync2.Synchronizer

/**
 * Import step that takes the sync type and the location changes of the current session; the
 * synchronizer is only passed on to ImportTask.
 */
internal class DatabaseCleanup(
    private val syncType: SyncType,
    synchronizer: Synchronizer,
    private val session: LocationChanges,
) : ImportTask(synchronizer) {
    /**
     * Supplies both the SharedPreferences holding the cleanup flag and the login that decides
     * which orders and inventories belong to the current user.
     */
    private val userSession: AppPreferences
    private val entityHolder: EntityHolder
    private val orderDao: OrderRepository
    private val inventoryDao: InventoryRepository
    private val locationItemDao: LocationItemTable
    private val orderItemDao: OrderItemDao
    private val syncTimestampDao: SyncTimestampStore
    private val inventoryInvoicesDao: InventoryInvoiceTable
    private val inventoryItemsDao: InventoryItemTable
    private val inventoryFeesDao: InventoryFeeTable
    private val changedRetailPricesDao: ItemDateTable
    private val changedCategoryRetailsDao: WholesalerDateTable
    private val retailPriceChangesDao: RetailPriceChangeWriter
    /**
     * Only used to delete old rows from the messages table during REINIT.
     */
    private val database: MessageQuery
    private val databaseHelper: DatabaseHolder
    private val deliveryOverviewDao: DeliveryOverviewQuery
    private val creditItemsDao: CreditItemsQuery
    private val knownShortageItemsDao: InvoiceLineSummaryQuery
    private val pickupItemsDao: PickupItemTable
    private val returnContainersDao: ContainerQuery
    private val deliveryInvoicesDao: InvoiceSummaryQuery
    private val nacsCategoryBreakdownDao: CategorySummaryQuery
    private val creditReconciliationItemsDao: ReturnsQuery
    private val reconciliationCreditedItemsDao: CreditLinesQuery

    /**
     * The first fourteen dependencies come straight from ObjectLocator or AppUtils, while the nine
     * query objects below are created on first use.
     */
    init {
        this.userSession = ObjectLocator.getInstance(AppPreferences::class.java)
        this.entityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
        this.orderDao = AppUtils.Companion.getOrderRepository()
        this.inventoryDao = AppUtils.Companion.getInventoryRepository()
        this.locationItemDao = AppUtils.Companion.getLocationItemTable()
        this.orderItemDao = AppUtils.Companion.getOrderItemDao()
        this.syncTimestampDao = AppUtils.Companion.getSyncTimestampStore()
        this.inventoryInvoicesDao = AppUtils.Companion.getInventoryInvoiceTable()
        this.inventoryItemsDao = AppUtils.Companion.getInventoryItemTable()
        this.inventoryFeesDao = AppUtils.Companion.getInventoryFeeTable()
        this.changedRetailPricesDao = AppUtils.Companion.getItemDateTable()
        this.changedCategoryRetailsDao = AppUtils.Companion.getWholesalerDateTable()
        this.retailPriceChangesDao = AppUtils.Companion.getRetailPriceChangeWriter()
        this.database = AppUtils.Companion.getMessageQuery()
        this.databaseHelper = ObjectLocator.getInstance(DatabaseHolder::class.java)

        // Each of these nine blocks uses the instance already registered in AppUtils, or else
        // creates one and registers it with the matching setter, so later callers share the object
        // built here.
        val lazyView1 = AppUtils.Companion.getDeliveryOverviewQuery()
        this.deliveryOverviewDao = lazyView1 ?: DeliveryOverviewQuery().also {
            AppUtils.Companion.setDeliveryOverviewQuery(it)
        }
        val lazyView2 = AppUtils.Companion.getCreditItemsQuery()
        this.creditItemsDao = lazyView2 ?: CreditItemsQuery().also {
            AppUtils.Companion.setCreditItemsQuery(it)
        }
        val lazyView3 = AppUtils.Companion.getInvoiceLineSummaryQuery()
        this.knownShortageItemsDao = lazyView3 ?: InvoiceLineSummaryQuery().also {
            AppUtils.Companion.setInvoiceLineSummaryQuery(it)
        }
        val lazyView4 = AppUtils.Companion.getPickupItemTable()
        this.pickupItemsDao = lazyView4 ?: PickupItemTable().also {
            AppUtils.Companion.setPickupItemTable(it)
        }
        val lazyView5 = AppUtils.Companion.getContainerQuery()
        this.returnContainersDao = lazyView5 ?: ContainerQuery().also {
            AppUtils.Companion.setContainerQuery(it)
        }
        val lazyView6 = AppUtils.Companion.getInvoiceSummaryQuery()
        this.deliveryInvoicesDao = lazyView6 ?: InvoiceSummaryQuery().also {
            AppUtils.Companion.setInvoiceSummaryQuery(it)
        }
        val lazyView7 = AppUtils.Companion.getCategorySummaryQuery()
        this.nacsCategoryBreakdownDao = lazyView7 ?: CategorySummaryQuery().also {
            AppUtils.Companion.setCategorySummaryQuery(it)
        }
        val lazyView8 = AppUtils.Companion.getReturnsQuery()
        this.creditReconciliationItemsDao = lazyView8 ?: ReturnsQuery().also {
            AppUtils.Companion.setReturnsQuery(it)
        }
        val lazyView9 = AppUtils.Companion.getCreditLinesQuery()
        this.reconciliationCreditedItemsDao =
            lazyView9 ?: CreditLinesQuery().also { AppUtils.Companion.setCreditLinesQuery(it) }
    }

    /**
     * Runs the deletes chosen by the sync type, then reloads orders, inventories and price changes
     * from what is left, and compacts the file.
     */
    override suspend fun runImport(scope: CoroutineScope) {
        // Returns early, with nothing deleted and the flag untouched, when the inherited started
        // flag is already set.
        if (started.get()) return
        // The flag is written with apply(), so the true value may still be being persisted in the
        // background while the deletes below run.
        if (session.hasRemovedLocations) {
            userSession.prefs.edit().putBoolean("is_clean_up_needed", true).apply()
        }
        // FIRST empties every order, inventory and delivery table outright. REINIT runs the age
        // and ownership pruning plus extra wipes. Every other type runs only the age and ownership
        // pruning.
        when (syncType) {
            SyncType.FIRST -> clearOrderTables()
            SyncType.REINIT -> {
                // REINIT drops every timestamp row of this request type, whatever its key, before
                // deleteStaleSyncTimestamps filters the remaining types.
                syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 10")
                // date('now','-14 days') yields a UTC 'YYYY-MM-DD' text value, so rows qualify by
                // string comparison against message_date_time.
                database.database2.rawExecSQL("DELETE FROM messages WHERE message_date_time < date('now','-14 days')")
                deleteOldOrders()
                deleteOldInventories()
                deleteStaleSyncTimestamps()
                deleteZeroIdItems()
                clearDeliveryTables()
                clearCreditReconciliation()
            }

            else -> {
                deleteOldOrders()
                deleteOldInventories()
                deleteStaleSyncTimestamps()
                deleteZeroIdItems()
            }
        }
        // Delivery overview and messages are reloaded only for REINIT and FULL, because only those
        // types are handled by this block.
        if (syncType == SyncType.REINIT || syncType == SyncType.FULL) {
            entityHolder.deliveryOverview.load()
            entityHolder.messageStore.loadAll()
        }
        // These three stores are reloaded for every sync type, including FIRST, after the tables
        // have been emptied.
        entityHolder.orders.refreshOrders()
        entityHolder.inventoryStore.loadInventories()
        entityHolder.priceChangeStore.loadPriceChanges()
        // VACUUM rebuilds the database file to reclaim the pages freed by the deletes, and SQLite
        // rejects it inside an open transaction.
        databaseHelper.writableDatabase.execSQL("VACUUM")
        // Cleared last, so the flag returns to false only after every step above has finished
        // without throwing.
        userSession.prefs.edit().putBoolean("is_clean_up_needed", false).apply()
    }

    /**
     * Collects the ids of inventories submitted more than 14 days ago and removes them in one
     * deleteByIds call, rather than through a direct SQL DELETE.
     */
    private fun deleteOldInventories() {
        val ids: MutableList<Long> = ArrayList()
        val c: Cursor =
            inventoryDao.database2.rawQuery("SELECT _id FROM inventories WHERE date_submission < date('now','-14 days')", null)
        while (c.moveToNext()) {
            val id = c.getLong(c.getColumnIndex("_id"))
            ids.add(id)
        }
        // The cursor is closed before deleteByIds runs, so no read cursor stays open during the
        // delete.
        if (!c.isClosed) c.close()
        // When nothing is old enough, deleteByIds is not called at all.
        if (!ids.isEmpty()) {
            inventoryDao.deleteByIds(ids)
        }
    }

    /**
     * Same pattern as deleteOldInventories, but orders are kept for 30 days instead of 14.
     */
    private fun deleteOldOrders() {
        val ids: MutableList<Long> = ArrayList()
        val c: Cursor =
            orderDao.database2.rawQuery("SELECT _id FROM orders WHERE date_submission < date('now','-30 days')", null)
        while (c.moveToNext()) {
            val id = c.getLong(c.getColumnIndex("_id"))
            ids.add(id)
        }
        if (!c.isClosed) c.close()
        if (!ids.isEmpty()) {
            orderDao.deleteByIds(ids)
        }
    }

    /**
     * When locations were removed, clears five request types outright and deletes orders and
     * inventories owned by other locations or logins. Then, in every case, it trims the
     * location-keyed timestamps and the aged type 9 rows.
     */
    suspend fun deleteStaleSyncTimestamps() {
        if (session.hasRemovedLocations) {
            syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 7")
            syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 2")
            syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 6")
            syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 9")
            syncTimestampDao.database.writableDatabase.execSQL("DELETE FROM sync_timestamps WHERE sync_type_request = 11")

            // cleanup orders
            val locationIds = session.currentIds
            val login = userSession.login
            val ids: MutableList<Long> = ArrayList()
            // With currentIds [3, 7] and login "bob", the query becomes "location_id NOT IN (3, 7)
            // OR user_login NOT LIKE ?". A row at location 5 is selected, and so is a row at
            // location 3 whose login is "alice".
            val select = ("SELECT _id FROM orders WHERE location_id NOT IN ("
                    + TextUtils.join(", ", locationIds) + ") OR user_login NOT LIKE ?")
            // LIKE in SQLite ignores ASCII case and treats % and _ as wildcards, so "Bob" matches
            // "bob" and that row is kept.
            val c: Cursor = orderDao.database2.rawQuery(select, arrayOf(login))
            while (c.moveToNext()) {
                val id = c.getLong(c.getColumnIndex("_id"))
                ids.add(id)
            }
            if (!c.isClosed) c.close()
            if (!ids.isEmpty()) {
                orderDao.deleteByIds(ids)
            }


            // cleanup inventories
            val locationIds1 = session.currentIds
            val login1 = userSession.login
            val ids1: MutableList<Long> = ArrayList()
            // Repeats the order query against the inventories table, re-reading the ids and the
            // login.
            val select1 = ("SELECT _id FROM inventories WHERE location_id NOT IN ("
                    + TextUtils.join(", ", locationIds1) + ") OR user_login NOT LIKE ?")
            val c1: Cursor = inventoryDao.database2.rawQuery(select1, arrayOf(login1))
            while (c1.moveToNext()) {
                val id = c1.getLong(c1.getColumnIndex("_id"))
                ids1.add(id)
            }
            if (!c1.isClosed) c1.close()
            if (!ids1.isEmpty()) {
                inventoryDao.deleteByIds(ids1)
            }
        }

        // keep location-keyed sync timestamps in line with the session's locations (2592000000 ms = 30 days)
        val locationIds = session.currentIds
        // Type 1 rows go when their key is outside the session's locations or their change time is
        // older than the cutoff. For example, at now = 3,000,000,000 ms the cutoff is 408,000,000.
        syncTimestampDao.database.writableDatabase.execSQL(
            "DELETE FROM sync_timestamps WHERE sync_type_request = 1 AND (sync_key NOT IN ("
                    + TextUtils.join(", ", locationIds) + ") OR sync_date_changed < "
                    + (System.currentTimeMillis() - 2592000000L) + ")"
        )
        // Types 8 and 3 are filtered by location only, with no age limit.
        syncTimestampDao.database.writableDatabase.execSQL(
            "DELETE FROM sync_timestamps WHERE sync_type_request = 8 AND sync_key NOT IN ("
                    + TextUtils.join(", ", locationIds) + ")"
        )
        syncTimestampDao.database.writableDatabase.execSQL(
            "DELETE FROM sync_timestamps WHERE sync_type_request = 3 AND sync_key NOT IN ("
                    + TextUtils.join(", ", locationIds) + ")"
        )

        // remove type 9 sync timestamps older than 30 days
        syncTimestampDao.database.writableDatabase.execSQL(
            "DELETE FROM sync_timestamps WHERE sync_type_request = 9 AND sync_date_changed < "
                    + (System.currentTimeMillis() - 2592000000L)
        )
    }

    /**
     * Used for FIRST sync. A delete with a null where clause removes every row while keeping the
     * table definitions.
     */
    suspend fun clearOrderTables() {
        orderDao.database2.delete("orders", null, null)
        orderItemDao.database2.delete("order_items", null, null)
        inventoryDao.database2.delete("inventories", null, null)
        inventoryInvoicesDao.database2.delete("inventory_invoices", null, null)
        inventoryItemsDao.database2.delete("inventory_items", null, null)
        inventoryFeesDao.database2.delete("inventory_fees", null, null)
        changedRetailPricesDao.database2.delete("changed_retail_prices", null, null)
        changedCategoryRetailsDao.database2.delete("changed_category_retails", null, null)
        retailPriceChangesDao.database2.delete("retail_price_changes", null, null)
        // With sync_timestamps emptied, the following sync has no stored change time for any key
        // or type.
        syncTimestampDao.database.writableDatabase.delete("sync_timestamps", null, null)
        deliveryOverviewDao.database2.delete("delivery_overview", null, null)
        creditItemsDao.database2.delete("credit_items", null, null)
        knownShortageItemsDao.database2.delete("known_shortage_items", null, null)
        pickupItemsDao.database2.delete("pickup_items", null, null)
        returnContainersDao.database2.delete("return_containers", null, null)
        deliveryInvoicesDao.database2.delete("delivery_invoices", null, null)
        nacsCategoryBreakdownDao.database2.delete("nacs_category_breakdown", null, null)
        creditReconciliationItemsDao.database2.delete("credit_reconciliation_items", null, null)
    }

    /**
     * Subset of clearOrderTables limited to the seven delivery tables, so REINIT keeps whatever
     * orders and inventories pass the age and ownership pruning.
     */
    suspend fun clearDeliveryTables() {
        deliveryOverviewDao.database2.delete("delivery_overview", null, null)
        creditItemsDao.database2.delete("credit_items", null, null)
        knownShortageItemsDao.database2.delete("known_shortage_items", null, null)
        pickupItemsDao.database2.delete("pickup_items", null, null)
        returnContainersDao.database2.delete("return_containers", null, null)
        deliveryInvoicesDao.database2.delete("delivery_invoices", null, null)
        nacsCategoryBreakdownDao.database2.delete("nacs_category_breakdown", null, null)
    }

    /**
     * Removes items with negative ids, plus their location links, by comparing the id as less than
     * the bound argument "0"; rows with id 0 are kept.
     */
    private fun deleteZeroIdItems() {
        locationItemDao.database2.delete("location_items", "item_id < ?", arrayOf<String?>("0"))
        // The location_items rows that point at negative item ids are removed in the line above,
        // before the items themselves.
        locationItemDao.database2.delete("items", "_id < ?", arrayOf<String?>("0"))
    }

    /**
     * REINIT only: empties both reconciliation tables. credit_reconciliation_items is also emptied
     * by clearOrderTables during FIRST.
     */
    suspend fun clearCreditReconciliation() {
        creditReconciliationItemsDao.database2.delete(
            "credit_reconciliation_items",
            null,
            null
        )
        reconciliationCreditedItemsDao.database2.delete(
            "reconciliation_credited_items", null,
            null
        )
    }
}
