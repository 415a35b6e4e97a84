/*
 * Imports order history when the enable_orders_history_sync preference allows it, which it does by
 * default. Received orders are narrowed to those missing locally or still unsubmitted, then handed
 * to the orders sync task. Afterward the newest timestamp is saved and the order list is
 * refreshed. An incremental sync runs one database query per received order.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.sync.ImporterListener
import app.sync.OrdersSync as OrdersSyncTask
import com.priverel.coremark.R
import com.priverel.proto.Order
import kotlinx.coroutines.CoroutineScope
import model.SubmitStatus
import app.database.DatabaseHolder.getInstance as databaseHelper
import app.core.AppUtils

class OrdersSync(importerListener: ImporterListener) : ImportTask(importerListener) {
    val webApi = ObjectLocator.getInstance(SyncManager::class.java)
    val dataStore = ObjectLocator.getInstance(EntityHolder::class.java)
    val preferences = ObjectLocator.getInstance(AppPreferences::class.java)
    val database = databaseHelper()

    override suspend fun runImport(scope: CoroutineScope) {
        if (!preferences.prefs.getBoolean("enable_orders_history_sync", true))
            return;

        if (started.get()) return

        showProgress(R.string.d_msg_sync_progress_synchronizing)
        val window = launchImport(scope, webApi)
        val timestamp = (AppUtils.getSharedSyncTimestampStore().loadTimestamp(7, 0) as Number).toLong()
        // Deferred.start only has an effect if window was created unstarted; otherwise the await
        // at the save step is what waits for its result.
        window.start()
        val orders = webApi.acquireApi().getOrders(timestamp)
        // With timestamp 0 every order is kept, deduplicated by signature, and the database is
        // never queried.
        val ordersList = filterNewOrders(orders.ordersList,timestamp == 0L)
        val orderSync = OrdersSyncTask(ordersList, importerListener, timestamp == 0L)
        orderSync.runSync()
        // update current timestamp if processed windows had any timestamp updates
        AppUtils.getSharedSyncTimestampStore().saveTimestamp(0, 7, window.await() as Long? ?: timestamp)
        dataStore.orders.refreshOrders()
    }

    // keeps orders that are unknown locally or not yet submitted
    suspend fun filterNewOrders(
        ordersList: List<Order.OrderModel>,
        fullSync: Boolean
    ): ArrayList<Order.OrderModel> {
        if (ordersList.isEmpty())
            return ArrayList()

        // Keyed by signature, so received orders that share a signature collapse into the last one
        // seen.
        val resultList = HashMap<String, Order.OrderModel>()
        for (order in ordersList) {
            val sigAssembler = StringBuilder()
            // Concatenates type, origin, location, number, total cost and item count with no
            // separator to form the dedupe key.
            sigAssembler.append(order.orderType).append(order.cameFrom).append(order.locationId)
                .append(order.orderNumber).append(order.totalCost).append(order.itemsCount)
            val userKey = sigAssembler.toString()

            if (fullSync) resultList.put(userKey, order)

            else {
                // Looks for a local row matching all six signature fields; only the first match is
                // read.
                var db = database.openDatabase().rawQuery(
                    "SELECT _id, order_state FROM orders WHERE location_id = ? " +
                        " AND order_no = ? " + " AND came_from = ? " + " AND order_type = ? " +
                        " AND total_price = ? " + " AND items_count = ? ",
                    arrayOf(
                        order.locationId.toString(),
                        order.orderNumber.toString(),
                        order.cameFrom,
                        order.orderType,
                        order.totalCost.toString(),
                        order.itemsCount.toString()
                    )
                )

                // With no match, id is -1 and the order is kept; with a match, it is kept only if
                // order_state decodes to NOT_SUBMITTED.
                val (id, state) = if (db.moveToNext()) Pair(
                    db.getLong(db.getColumnIndex("_id")),
                    SubmitStatus.fromCode(db.getLong(db.getColumnIndex("order_state")).toInt())
                ) else Pair(-1L, SubmitStatus.SUBMITTED)

                // The cursor is closed before the keep-or-drop decision, so it is released on
                // every path.
                if (!db.isClosed) db.close()
                if (id == -1L) resultList.put(userKey, order);
                else if (state == SubmitStatus.NOT_SUBMITTED) resultList.put(userKey, order)
            }
        }
        // The result follows HashMap iteration order, not the order the server sent.
        return ArrayList(resultList.values)
    }
}
