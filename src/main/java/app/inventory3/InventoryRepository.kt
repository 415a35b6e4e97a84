/*
 * Keeps the local inventories table in step with inventory data from the server and serves it page
 * by page. loadPage reads 1200-row pages, with the current location's rows first.
 * insertInventories takes protobuf inventory models and skips any that containsInventory matches
 * against already-known entities. For each new model it picks the next _id, passes the model and
 * that id to the invoice, fee and item tables, and then writes the parent row with a status taken
 * from the item counts. deleteByIds and updateInventory change stored rows through the database
 * inherited from BasePageLoader.
 */
package app.inventory3

import android.text.TextUtils
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.factory.ObjectLocator
import app.inventory5.InventoryEntity
import app.inventory6.InventoryRowMapper
import app.menu.DateTimeUtils
import app.settings.AppPreferences
import codes.ComeFromCodes
import com.priverel.proto.Inventories
import net.zetetic.database.sqlcipher.SQLiteStatement
import java.util.ArrayList

class InventoryRepository : BasePageLoader<InventoryEntity>(2) {

    /**
     * Looked up once when the repository is built; its locationId decides which location's rows
     * open every page.
     */
    val session: AppPreferences = ObjectLocator.get(AppPreferences::class.java)

    /**
     * loadPage selects these sixteen columns in this order, and insertInventories writes the same
     * sixteen names.
     */
    val columns = arrayOf(
        "_id",
        "inventory_no",
        "inventory_type",
        "inventory_status",
        "inventory_date",
        "date_submission",
        "finish_datetime",
        "location_id",
        "vendor_id",
        "order_id",
        "items_count",
        "total_cost",
        "total_retail",
        "user_login",
        "pieces_shipped_count",
        "pieces_inventoried_count"
    )

    /**
     * (location_id = ?) is 1 for the session's location and 0 otherwise, so sorting it DESC puts
     * those rows first. Other locations follow in ascending location_id, each with its highest
     * inventory_no first.
     */
    override fun loadPage(pageNumber: Int): List<InventoryEntity> {

        // Rows of the current location come first; pages hold 1200 rows
        val sqlQuery = "SELECT ${TextUtils.join(",", columns)} FROM inventories ORDER BY " +
                "(location_id = ?) DESC, " +
                "location_id, inventory_no DESC " +
                "LIMIT ? OFFSET ?"

        // Arguments are bound as strings; page 2 gives OFFSET 2400, so that page returns rows 2401
        // to 3600 of the ordering.
        val queryArgs = arrayOf(session.locationId.toString(), "1200", (pageNumber * 1200).toString())

        val cursor = database.rawQuery(sqlQuery, queryArgs)

        // A null result from readAll becomes an empty list, so callers always receive a list.
        return cursor.readAll(InventoryRowMapper(), ArrayList<InventoryEntity>(1200)) ?: emptyList()
    }

    /**
     * Removes the inventories and their item, invoice and fee rows under one transaction, so
     * either all four deletes take effect or none do.
     */
    fun deleteByIds(ids: List<Any>) {
        try {

            database.beginTransaction()

            database.execSQL("DELETE FROM inventories WHERE _id IN (" + TextUtils.join(", ", ids) + ")")
            database.execSQL("DELETE FROM inventory_items WHERE inventory_id IN (" + TextUtils.join(", ", ids) + ")")
            database.execSQL("DELETE FROM inventory_invoices WHERE inventory_id IN (" + TextUtils.join(", ", ids) + ")")
            database.execSQL("DELETE FROM inventory_fees WHERE inventory_id IN (" + TextUtils.join(", ", ids) + ")")

            // Without this call, endTransaction in the finally block rolls all four deletes back,
            // which is what happens when any execSQL throws.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

    }

    /**
     * Imports server inventories that are not yet stored, writing each one's child rows before its
     * own row, inside one transaction on this database.
     */
    suspend fun insertInventories(
        restInventories: List<Inventories.InventoryModel>,
        existingInventoryWithVendor: List<InventoryEntity>,
        inventoryItemsTable: InventoryItemTable,
        inventoryInvoicesTable: InventoryInvoiceTable,
        inventoryFeesTable: InventoryFeeTable,
    ) {

        // Compiled once and reused for every model; bindings are cleared after each row and the
        // statement is closed in finally.
        val insertStatement: SQLiteStatement =
            database.compileStatement(
                "INSERT OR REPLACE INTO inventories (" +
                        "_id ," +
                        "inventory_no ," +
                        "inventory_type ," +
                        "inventory_status ," +
                        "inventory_date ," +
                        "date_submission ," +
                        "finish_datetime ," +
                        "location_id ," +
                        "vendor_id ," +
                        "order_id ," +
                        "items_count ," +
                        "total_cost ," +
                        "total_retail ," +
                        "user_login ," +
                        "pieces_shipped_count ," +
                        "pieces_inventoried_count " +
                        ")" +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            )

        database.beginTransaction()

        try {
            for (inventoryItem in restInventories) {

                // Skipping if this inventory is already exist
                if (containsInventory(inventoryItem, existingInventoryWithVendor)) {

                    continue
                }

                // Inserting a new inventory
                // because it does not exists

                // Adding new Inventory
                // Select MAX(_id) AS _id as usual but than manually add 1 to get next id
                val cursor = AppUtils.getInventoryRepository().database.rawQuery(
                    "SELECT MAX(_id) AS _id FROM inventories",
                    null
                )
                // Starts at 0, so an empty table yields id 1; if MAX(_id) is 41 the new inventory
                // gets 42.
                var inventoryId = 0
                if (cursor.moveToFirst()) {
                    inventoryId =
                        cursor.getInt(cursor.getColumnIndex("_id"))
                }
                cursor.close()
                // The id is fixed before any child rows are saved, so invoices, fees and items are
                // stored against the same id the inventory row receives below.
                inventoryId += 1

                inventoryInvoicesTable.saveInvoices(Pair(inventoryItem, inventoryId))
                inventoryFeesTable.saveFees(Pair(inventoryItem, inventoryId))
                // saveItems returns the shipped and inventoried piece counts; they are stored in
                // columns 15 and 16 and compared to pick the status.
                val (shippedItemsCount, inventorizedItemCount) = inventoryItemsTable.saveItems(
                    Pair(
                        inventoryItem,
                        inventoryId
                    )
                )

                // For example, 10 pieces shipped against 8 inventoried gives true.
                val isOverShipment = shippedItemsCount != inventorizedItemCount

                val vendorInventory = ComeFromCodes.fromCode(inventoryItem.inventoryType)

                // Status 3 marks differing shipped and inventoried piece counts, otherwise 2
                val status = if (!ComeFromCodes.isPhysicalInventory(vendorInventory) && isOverShipment) {
                    // Physical inventories always get 2, even with mismatched counts. A
                    // non-physical one with 10 shipped and 8 inventoried gets 3, and with 10 and
                    // 10 it gets 2.
                    3
                } else {
                    2
                }

                insertStatement.bindLong(1, inventoryId.toLong())
                // Checking inventory number
                if (inventoryItem.hasInventoryNo()) {
                    // A number that does not parse as a Long is stored as -1. When the model has
                    // no number, slot 2 stays unbound and is written as NULL.
                    insertStatement.bindLong(2, inventoryItem.inventoryNo.toLongOrNull() ?: -1L)
                }
                insertStatement.bindString(3, inventoryItem.inventoryType)
                // status
                insertStatement.bindLong(4, status.toLong())
                // Both dates go through the same formatDate that containsInventory uses, so a
                // stored row compares equal to the model it came from.
                insertStatement.bindString(5, DateTimeUtils.formatDate(inventoryItem.inventoryDate))
                insertStatement.bindString(6, DateTimeUtils.formatDate(inventoryItem.creationDate))
                // Without a finish time, slot 7 stays NULL because the previous row's bindings
                // were cleared.
                if (inventoryItem.hasInventoryFinishDateTime()) {
                    insertStatement.bindString(
                        7,
                        DateTimeUtils.formatOffsetDateTime(inventoryItem.inventoryFinishDateTime)
                    )
                }

                insertStatement.bindLong(8, inventoryItem.locationId.toLong())
                insertStatement.bindLong(9, inventoryItem.vendorId.toLong())
                // order_id is written as 0 for every imported inventory.
                insertStatement.bindLong(10, 0L)

                // Items Count
                val itemsCount = inventoryItem.inventoryItemsList?.size?.toLong() ?: 0L
                // containsInventory compares against this same list size.
                insertStatement.bindLong(11, itemsCount)

                insertStatement.bindLong(12, inventoryItem.totalCost.toLong())

                insertStatement.bindLong(13, inventoryItem.totalRetail.toLong())

                // Inventory man
                insertStatement.bindString(14, inventoryItem.inventoriedBy)

                insertStatement.bindLong(15, shippedItemsCount.toLong())
                insertStatement.bindLong(16, inventorizedItemCount.toLong())

                // INSERT OR REPLACE overwrites any existing row that conflicts on a unique
                // constraint instead of failing.
                insertStatement.execute()
                // Clearing the bindings stops optional slots 2 and 7 from keeping the previous
                // inventory's values.
                insertStatement.clearBindings()
            }

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement is closed only after the transaction ends, whether the loop finished
            // or threw.
            insertStatement.close()
        }
    }

    companion object {

        /**
         * Returns true at the first existing entity that matches on login, number, date, location,
         * type name, item count, cost and retail total. An empty list returns false.
         */
        @JvmStatic
        fun containsInventory(
            newInventory: Inventories.InventoryModel,
            existingInventories: List<InventoryEntity>
        ): Boolean {

            for (existing in existingInventories) {
                if (existing.userLogin == newInventory.inventoriedBy) {
                    // The model's number is parsed, so "00125" matches a stored 125, and an
                    // unparsable number is compared as -1.
                    if (existing.inventoryNo == (newInventory.inventoryNo.toIntOrNull()
                            ?: -1)) {
                        if (existing.userLogin == newInventory.inventoriedBy) {
                            if (existing.inventoryDate == DateTimeUtils.formatDate(newInventory.inventoryDate)) {
                                if (existing.locationId == newInventory.locationId) {
                                    // The stored type code is turned back into its name before it
                                    // is compared with the model's raw type string.
                                    if (ComeFromCodes.typeName(existing.type) == newInventory.inventoryType) {
                                        if (existing.itemsCount == (newInventory.inventoryItemsList?.size
                                                ?: 0)) {
                                            if (existing.totalCost == newInventory.totalCost) {
                                                if (existing.totalRetail == newInventory.totalRetail) {
                                                    return true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            return false
        }
    }

    /**
     * Overwrites the row whose _id equals the entity's inventoryId and returns the count of rows
     * the update changed.
     */
    fun updateInventory(inventoryEntity: InventoryEntity): Int? {
        return database.update(
            "inventories",
            InventoryRowMapper.toContentValues(inventoryEntity),
            String.format("%s = ?", "_id"),
            arrayOf<String>(inventoryEntity.inventoryId.toString())
        )
    }
}
