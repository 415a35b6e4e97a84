/*
 * Stores orders received from the server and reads them back in 1200-row pages grouped by
 * location. insertOrders gives each order a fresh id from nextOrderId, writes it with a reused
 * statement and inserts its item rows only when the order row was added. updateOrder and
 * deleteByIds set the shared refreshing flag while they change rows. queryOrders checks that flag
 * after each query and retries while it is set, so a page read during a change is discarded and
 * not returned.
 */
package app.inventory3

import android.database.Cursor
import android.text.TextUtils
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.menu.DateTimeUtils
import app.order3.OrderEntity
import codes.ComeFromCodes
import com.priverel.proto.Order
import enums.EnumCodes
import net.zetetic.database.sqlcipher.SQLiteStatement
import orders.db.OrderMapper
import java.util.concurrent.atomic.AtomicBoolean

class OrderRepository : BasePageLoader<OrderEntity>(2) {

    /**
     * Each column is prefixed with orders because the page query also joins location and a
     * subquery that both have a location_id column.
     */
    val columns = arrayOf(
        "orders._id",
        "orders.location_id",
        "orders.order_no",
        "orders.date_issued",
        "orders.date_submission",
        "orders.date_delivery",
        "orders.order_type",
        "orders.total_price",
        "orders.total_saving",
        "orders.items_count",
        "orders.carton_count",
        "orders.pack_count",
        "orders.order_state",
        "orders.user_login",
        "orders.return_reason",
        "orders.sic_1",
        "orders.sic_2",
        "orders.separate_invoice",
        "orders.original_invoice",
        "orders.is_original_invoice_exist",
        "orders.po_number",
        "orders.credit_reference",
        "orders.full_name",
        "orders.signature_image",
        "orders.editable_status",
        "orders.date_last_modified",
        "orders.memo",
        "orders.order_origin",
        "orders.total_quantity",
        "orders.came_from",
        "orders.marketing_id",
        "orders.tote_number",
        "orders.creation_timestamp"
    )

    // Set while orders are being changed so that page queries are retried
    val refreshing = AtomicBoolean(false)

    /**
     * Takes its cursor from queryOrders, so a page read during an update or delete is already
     * retried before the mapper sees it.
     */
    override fun loadPage(pageNumber: Int): List<OrderEntity> {

        val cursor = queryOrders(pageNumber)

        // A new mapper is built for every page, and all of its fields are set to -1 before
        // reading, so no setting carries over from an earlier page.
        val orderItemMapper = OrderMapper()
        orderItemMapper.id = -1
        orderItemMapper.orderNo = -1
        orderItemMapper.locationId = -1
        orderItemMapper.userLogin = -1
        orderItemMapper.dateIssued = -1
        orderItemMapper.dateSubmission = -1
        orderItemMapper.dateDelivery = -1
        orderItemMapper.poNumber = -1
        orderItemMapper.creditReference = -1
        orderItemMapper.originalInvoice = -1
        orderItemMapper.isOriginalInvoiceExist = -1
        orderItemMapper.sic1 = -1
        orderItemMapper.sic2 = -1
        orderItemMapper.itemsCount = -1
        orderItemMapper.cartonCount = -1
        orderItemMapper.packCount = -1
        orderItemMapper.totalPrice = -1
        orderItemMapper.totalSaving = -1
        orderItemMapper.returnReason = -1
        orderItemMapper.separateInvoice = -1
        orderItemMapper.signatureImage = -1
        orderItemMapper.fullName = -1
        orderItemMapper.dateLastModified = -1
        orderItemMapper.memo = -1
        orderItemMapper.orderType = -1
        orderItemMapper.orderState = -1
        orderItemMapper.editableStatus = -1
        orderItemMapper.orderOrigin = -1
        orderItemMapper.cameFrom = -1
        orderItemMapper.marketingId = -1
        orderItemMapper.toteNumber = -1
        orderItemMapper.creationTimestamp =
            -1
        // The list starts with room for one full page of 1200, and a null result becomes an empty
        // list.
        return cursor.readAll(orderItemMapper, ArrayList<OrderEntity>(1200)) ?: emptyList()
    }

    /**
     * The flag stays set for the whole update and is cleared in finally even if the update throws;
     * the changed-row count is discarded.
     */
    fun updateOrder(entity: OrderEntity) {
        refreshing.set(true)
        try {
            database.update(
                "orders",
                OrderMapper.toContentValues(entity),
                String.format("%s = ?", "_id"),
                arrayOf(entity.orderId.toString())
            )
        } finally {
            refreshing.set(false)
        }
    }

    /**
     * Inserts every given order under a new id, with its items, inside one transaction; the
     * prepared statement is closed after the transaction ends.
     */
    suspend fun insertOrders(orderItemTable: OrderItemDao, orders: List<Order.OrderModel>) {
        val insertStatement: SQLiteStatement =
            database.compileStatement(
                "INSERT OR IGNORE INTO orders ( " +
                        "_id, " +
                        "location_id, " +
                        "date_issued, " +
                        "order_type, " +
                        "sic_1, " +
                        "sic_2, " +
                        "separate_invoice, " +
                        "credit_reference, " +
                        "original_invoice, " +
                        "po_number, " +
                        "full_name, " +
                        "memo, order_origin, " +
                        "order_no, date_last_modified, date_submission, came_from, " +
                        "user_login, total_price, items_count, " +
                        "order_state, " +
                        "carton_count, " +
                        "pack_count, " +
                        "creation_timestamp" +
                        ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            )

        // One transaction covers all orders, so an exception rolls back every order written by
        // this call.
        database.beginTransaction()

        try {
            for (order in orders) {

                // The id is MAX(_id) + 1, read again for each order before that order's row is
                // written.
                val newOrderId = AppUtils.getOrderRepository().nextOrderId()

                insertStatement.bindLong(1, newOrderId.toLong())
                insertStatement.bindLong(2, order.locationId.toLong())
                // order date
                insertStatement.bindString(3, DateTimeUtils.formatDateTime(order.creationDate))
                // order type
                insertStatement.bindString(4, order.orderType)
                // sic 1
                insertStatement.bindString(5, order.sic1)
                // sic 2
                insertStatement.bindString(6, order.sic2)
                // separate invoice
                insertStatement.bindLong(7, if (order.separateInvoice) 1L else 0L)
                // credit reference
                insertStatement.bindString(8, order.creditReference)
                // original invoice
                insertStatement.bindString(9, order.originalInvoiceNo)
                // PO Number
                insertStatement.bindString(10, order.purchaseOrderNo)
                // Full name
                insertStatement.bindString(11, order.fullName)
                // memo
                insertStatement.bindString(12, order.memo)

                //Get the enum value from order subtype, the first one when nothing matches
                val orderSubtype = order.orderSubType
                // Subtype 1 is kept when no name from the list matches the order's subtype.
                var subTypeCode = 1
                for (subtype in EnumCodes.valuesOf(5)) {
                    // Names are compared ignoring case, so "Return" matches "RETURN".
                    if (ComeFromCodes.orderSubTypeName(subtype).equals(
                            orderSubtype,
                            ignoreCase = true
                        )
                    ) {
                        subTypeCode = subtype
                        break
                    }
                }
                // The column stores the ordinal of the matched code, not the code itself.
                insertStatement.bindLong(13, EnumCodes.ordinalOf(subTypeCode).toLong())
                //order Number
                insertStatement.bindLong(14, order.orderNumber.toLong())
                //date last modified
                insertStatement.bindLong(
                    15, DateTimeUtils.toMillis(order.creationDate)
                )
                // date submission
                insertStatement.bindString(16, DateTimeUtils.formatDate(order.creationDate))
                //came from
                insertStatement.bindString(17, order.cameFrom)
                //user login
                insertStatement.bindString(18, order.orderedBy)
                //total price
                insertStatement.bindLong(19, order.totalCost.toLong())
                //items count
                insertStatement.bindLong(20, order.itemsCount.toLong())
                //order state
                insertStatement.bindLong(21, 1L)
                //carton count
                insertStatement.bindLong(22, order.cartonsCount.toLong())
                //pack count
                insertStatement.bindLong(23, order.packsCount.toLong())
                //creation_timestamp
                insertStatement.bindLong(24, order.creationTimestamp.toLong())
                // INSERT OR IGNORE makes executeInsert return -1 when the row conflicts and is
                // skipped.
                val orderId = insertStatement.executeInsert()
                // Cleared so that no value carries over to the next order's bindings.
                insertStatement.clearBindings()
                // Items are attached only to orders that were actually inserted, and they use
                // newOrderId as their order id.
                if (orderId >= 0L) {
                    orderItemTable.insertOrderItems(
                        Pair(
                            newOrderId,
                            order.orderItemsList
                        )
                    )
                }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            insertStatement.close()
        }
    }

    /**
     * Returns 1 for an empty table; if the largest _id is 57 it returns 58.
     */
    fun nextOrderId(): Int {
        var orderId = 0
        val cursor =
            database.rawQuery(
                "SELECT MAX(_id) AS _id FROM orders",
                null
            )
        if (cursor.moveToFirst()) {
            orderId = cursor.getInt(cursor.getColumnIndex("_id"))
        }
        cursor.close()

        return orderId + 1
    }

    /**
     * The subquery gives each location its latest date_last_modified, and whole locations are
     * ordered by that value. For example, if location B's newest order is later than location A's,
     * all of B's orders come before A's, each location newest first. The inner join to location
     * drops orders whose location has no location row.
     */
    fun queryOrders(pageNumber: Int): Cursor {

        // Orders grouped by location, most recently modified location first; pages hold 1200 rows
        val sqlQuery = "SELECT ${TextUtils.join(",", columns)} FROM orders " +

                "LEFT JOIN (" +
                "SELECT max(date_last_modified) max_for_location, " +
                "location_id " +
                "FROM orders " +
                "GROUP BY location_id" +
                ") qry ON qry.location_id = orders.location_id " +

                "INNER JOIN location ON orders.location_id = location.location_id " +
                "ORDER BY qry.max_for_location DESC, orders.date_last_modified DESC " +
                "LIMIT ? " +
                "OFFSET ?"

        // Page 0 starts at offset 0, and page 3 skips 3600 rows.
        val queryArgs = arrayOf("1200", (pageNumber * 1200).toString())

        val cursor = database.rawQuery(sqlQuery, queryArgs)

        // The flag is checked after the query runs. If an update or delete is in progress, the
        // cursor is closed, the thread waits 50 ms and the same page is queried again until the
        // flag is clear.
        if (refreshing.get()) {
            cursor.close()
            Thread.sleep(50)
            return queryOrders(pageNumber)
        }

        return cursor
    }

    /**
     * Deletes item rows before their orders in one transaction, and keeps the refreshing flag set
     * until the transaction has ended.
     */
    fun deleteByIds(ids: List<Any>) {
        refreshing.set(true)
        try {
            database.beginTransaction()
            database.execSQL("DELETE FROM order_items WHERE order_id IN (" + TextUtils.join(", ", ids) + ")")
            database.execSQL("DELETE FROM orders WHERE _id IN (" + TextUtils.join(", ", ids) + ")")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The flag is cleared only after endTransaction, so readers retry until the deletes
            // are committed or rolled back.
            refreshing.set(false)
        }
    }
}
