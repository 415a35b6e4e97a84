/*
 * Stores one delivery overview message in seven local SQLite tables. The init block takes each
 * query object from AppUtils, or creates it and stores it there, so later instances reuse the same
 * objects. uploadItems writes the six child lists only when hasData is set. Each list goes through
 * its own precompiled INSERT OR REPLACE statement and its own transaction. After the lists, it
 * always writes the single delivery_overview row. deleteStaleRows empties all seven tables when
 * showProgress is set. SyncTask decides when it runs relative to uploadItems.
 */
package app.sync

import app.core.AppUtils
import app.inventory3.CategorySummaryQuery
import app.inventory3.ContainerQuery
import app.inventory3.CreditItemsQuery
import app.inventory3.DeliveryOverviewQuery
import app.inventory3.InvoiceLineSummaryQuery
import app.inventory3.InvoiceSummaryQuery
import app.inventory3.PickupItemTable
import app.menu.DateTimeUtils
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.DeliveryOverview

/**
 * Passes the model, the listener and true to SyncTask. The model's lists and header fields are
 * what uploadItems reads.
 */
class DeliveryOverviewSync(protoModel: DeliveryOverview.DeliveryOverviewModel, holder: ImporterListener) : SyncTask<DeliveryOverview.DeliveryOverviewModel>(protoModel, holder, true) {
    /**
     * Each of these is the query object whose database2 and column list are used for one table.
     * The same object both builds the INSERT and deletes that table's rows.
     */
    private val overviewDao: DeliveryOverviewQuery
    private val creditItemDao: CreditItemsQuery
    private val knownShortageItemDao: InvoiceLineSummaryQuery
    private val pickupItemDao: PickupItemTable
    private val returnContainerDao: ContainerQuery
    private val deliveryInvoiceDao: InvoiceSummaryQuery
    private val nacsCategoryBreakdownDao: CategorySummaryQuery

    init {
        // Reuses the AppUtils query if one exists; otherwise it creates one and stores it in
        // AppUtils before assigning it. Every later instance then shares that object. The same
        // rule is repeated for the six lines below.
        overviewDao = if (AppUtils.deliveryOverviewQuery == null) DeliveryOverviewQuery().also { AppUtils.deliveryOverviewQuery = it } else AppUtils.deliveryOverviewQuery!!
        creditItemDao = if (AppUtils.creditItemsQuery == null) CreditItemsQuery().also { AppUtils.creditItemsQuery = it } else AppUtils.creditItemsQuery!!
        knownShortageItemDao = if (AppUtils.invoiceLineSummaryQuery == null) InvoiceLineSummaryQuery().also { AppUtils.invoiceLineSummaryQuery = it } else AppUtils.invoiceLineSummaryQuery!!
        pickupItemDao = if (AppUtils.pickupItemTable == null) PickupItemTable().also { AppUtils.pickupItemTable = it } else AppUtils.pickupItemTable!!
        returnContainerDao = if (AppUtils.containerQuery == null) ContainerQuery().also { AppUtils.containerQuery = it } else AppUtils.containerQuery!!
        deliveryInvoiceDao = if (AppUtils.invoiceSummaryQuery == null) InvoiceSummaryQuery().also { AppUtils.invoiceSummaryQuery = it } else AppUtils.invoiceSummaryQuery!!
        nacsCategoryBreakdownDao = if (AppUtils.categorySummaryQuery == null) CategorySummaryQuery().also { AppUtils.categorySummaryQuery = it } else AppUtils.categorySummaryQuery!!
    }

    /**
     * Reports one item no matter how many rows the lists hold, so progress counts the whole
     * message as a single unit.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Progress counting starts at zero.
     */
    override fun getProgressStart(): Int {
        return 0
    }

    /**
     * Reads the progress text from the app's string resources through the application instance.
     */
    override fun progressMessage(): String {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_delivery_info)
    }

    override suspend fun uploadItems() {
        // Binds the task's model to a local name; nothing in this block replaces it.
        model.let { model ->
            if (model.hasData) {
                //Credit Items
                model.creditedItemsList.also { items ->
                    val creditItemData = creditItemDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO credit_items (" +
                                "${creditItemDao.columns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?, ?, ?, ?, ?)"
                    )

                    // All credit rows share one transaction. If any execute throws,
                    // setTransactionSuccessful is skipped, and endTransaction rolls back every
                    // credit row written so far. The exception still leaves the method.
                    creditItemDao.database2.beginTransaction()
                    // The finally block ends the transaction and closes the statement on both
                    // success and failure, so the compiled statement never outlives this block.
                    try {
                        // Binding positions 1 to 7 must follow the order of creditItemDao.columns,
                        // and the count must match the seven placeholders. Otherwise values land
                        // in the wrong columns or the statement fails.
                        items.forEach { item ->
                            creditItemData.bindString(1, item.sku)
                            creditItemData.bindString(2, item.description)
                            // Integer fields are widened to Long because the statement binds whole
                            // numbers only as long.
                            creditItemData.bindLong(3, item.unitSize.toLong())
                            creditItemData.bindLong(4, item.quantityCredited.toLong())
                            creditItemData.bindString(5, item.creditSizeCode)
                            creditItemData.bindString(6, item.creditSizeDescription)
                            creditItemData.bindString(7, item.creditReason)
                            creditItemData.execute()
                            // Resets all parameters before the next row so nothing from this row
                            // can carry over into it.
                            creditItemData.clearBindings()
                        }
                        // Marks the batch for commit only after every row has executed.
                        creditItemDao.database2.setTransactionSuccessful()
                    } finally {
                        creditItemDao.database2.endTransaction()
                        creditItemData.close()
                    }
                }

                //knownShortageItems
                model.knownShortageItemsList.also { items ->
                    val knownShortageItemData = knownShortageItemDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO known_shortage_items (" +
                                "${knownShortageItemDao.columns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?, ?, ?)"
                    )
                    // Known shortages follow the same one-transaction-per-list pattern, with five
                    // placeholders matching knownShortageItemDao.columns.
                    knownShortageItemDao.database2.beginTransaction()
                    try {
                        items.forEach { item ->
                            knownShortageItemData.bindString(1, item.sku)
                            knownShortageItemData.bindString(2, item.description)
                            knownShortageItemData.bindLong(3, item.unitSize.toLong())
                            // Ordered and shipped quantities are both stored for each item.
                            knownShortageItemData.bindLong(4, item.quantityOrdered.toLong())
                            knownShortageItemData.bindLong(5, item.quantityShipped.toLong())
                            knownShortageItemData.execute()
                            knownShortageItemData.clearBindings()
                        }
                        knownShortageItemDao.database2.setTransactionSuccessful()
                    } finally {
                        knownShortageItemDao.database2.endTransaction()
                        knownShortageItemData.close()
                    }
                }

                //Pickup Items
                model.pickupItemsList.also { items ->
                    val pickupItemData = pickupItemDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO pickup_items (" +
                                "${pickupItemDao.pickupColumns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?, ?, ?, ?)"
                    )
                    // Pickup rows use pickupColumns rather than columns. Its order must match
                    // these six bindings, where unitSize comes after the two quantities.
                    pickupItemDao.database2.beginTransaction()
                    try {
                        items.forEach { item ->
                            pickupItemData.bindString(1, item.sku)
                            pickupItemData.bindString(2, item.description)
                            pickupItemData.bindLong(3, item.quantityToPickup.toLong())
                            pickupItemData.bindLong(4, item.quantityPickedUp.toLong())
                            pickupItemData.bindLong(5, item.unitSize.toLong())
                            // The tote number is bound as text at the last position.
                            pickupItemData.bindString(6, item.toteNumber)
                            pickupItemData.execute()
                            pickupItemData.clearBindings()
                        }
                        pickupItemDao.database2.setTransactionSuccessful()
                    } finally {
                        pickupItemDao.database2.endTransaction()
                        pickupItemData.close()
                    }
                }

                //Return Containers
                model.returnContainersList.also { items ->
                    val returnContainerData = returnContainerDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO return_containers (" +
                                "${returnContainerDao.columns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?)"
                    )
                    // Return containers have three placeholders: the container type name, then the
                    // allocated quantity, then the returned quantity.
                    returnContainerDao.database2.beginTransaction()
                    try {
                        items.forEach { item ->
                            returnContainerData.bindString(1, item.containerTypeName)
                            returnContainerData.bindLong(2, item.quantityAllocated.toLong())
                            returnContainerData.bindLong(3, item.quantityReturned.toLong())
                            returnContainerData.execute()
                            returnContainerData.clearBindings()
                        }
                        returnContainerDao.database2.setTransactionSuccessful()
                    } finally {
                        returnContainerDao.database2.endTransaction()
                        returnContainerData.close()
                    }
                }

                //Delivery Invoice
                model.deliveryInvoicesList.also { items ->
                    val deliveryInvoiceData = deliveryInvoiceDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO delivery_invoices (" +
                                "${deliveryInvoiceDao.columns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?)"
                    )
                    // Invoice rows are written in their own transaction, separate from the other
                    // lists, so one list failing does not undo lists already committed.
                    deliveryInvoiceDao.database2.beginTransaction()
                    try {
                        items.forEach { item ->
                            deliveryInvoiceData.bindLong(1, item.invoiceId.toLong())
                            // Falls back to an empty string when the invoice number is null, so
                            // the text column always gets a value.
                            deliveryInvoiceData.bindString(2, item.invoiceNumber ?: "")
                            deliveryInvoiceData.bindLong(3, item.invoiceTotal.toLong())
                            deliveryInvoiceData.execute()
                            deliveryInvoiceData.clearBindings()
                        }
                        deliveryInvoiceDao.database2.setTransactionSuccessful()
                    } finally {
                        deliveryInvoiceDao.database2.endTransaction()
                        deliveryInvoiceData.close()
                    }
                }

                //NACSCategoryBreakDowns
                model.nacsCategoryBreakdownsList.also { items ->
                    val nacsCategoryBreakdowData = nacsCategoryBreakdownDao.database2.compileStatement(
                        "INSERT OR REPLACE INTO nacs_category_breakdown (" +
                                "${nacsCategoryBreakdownDao.columns.joinToString(", ")}" +
                                ")" +
                                "VALUES (?, ?, ?, ?)"
                    )
                    // Category breakdown rows bind four values in the order of
                    // nacsCategoryBreakdownDao.columns.
                    nacsCategoryBreakdownDao.database2.beginTransaction()
                    try {
                        items.forEach { item ->
                            nacsCategoryBreakdowData.bindLong(1, item.sortNumber.toLong())
                            // A null category name is stored as an empty string, the same rule as
                            // the invoice number.
                            nacsCategoryBreakdowData.bindString(2, item.categoryName ?: "")
                            nacsCategoryBreakdowData.bindLong(3, item.itemsCount.toLong())
                            nacsCategoryBreakdowData.bindLong(4, item.categoryCost.toLong())
                            nacsCategoryBreakdowData.execute()
                            nacsCategoryBreakdowData.clearBindings()
                        }
                        nacsCategoryBreakdownDao.database2.setTransactionSuccessful()
                    } finally {
                        nacsCategoryBreakdownDao.database2.endTransaction()
                        nacsCategoryBreakdowData.close()
                    }
                }
            }

            //DeliveryOverview
            val deliveryOverviewData = overviewDao.database2.compileStatement(
                "INSERT OR REPLACE INTO delivery_overview (" +
                        "${overviewDao.columns.joinToString(", ")}" +
                        ")" +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            )
            // The overview row is written even when hasData is false. A message without list data
            // still replaces the delivery_overview row.
            overviewDao.database2.beginTransaction()
            try {
                model.also { item ->
                    if (item.hasTransactionDate() && item.transactionDate.value > 0L)
                        deliveryOverviewData.bindString(
                            1,
                            DateTimeUtils.formatDate(item.transactionDate)
                        )
                    // The estimated arrival uses formatDateTime, while the transaction date uses
                    // formatDate. The same present-and-positive check decides between a value and
                    // NULL.
                    if (item.hasEstimatedArrivalDateTime() && item.estimatedArrivalDateTime.value > 0L)
                        deliveryOverviewData.bindString(
                            2,
                            DateTimeUtils.formatDateTime(item.estimatedArrivalDateTime)
                        )
                    // The end delivery date follows the same rule, so a missing or zero end date
                    // leaves position 3 NULL.
                    if (item.hasEndDeliveryDate() && item.endDeliveryDate.value > 0L)
                        deliveryOverviewData.bindString(
                            3,
                            DateTimeUtils.formatDateTime(item.endDeliveryDate)
                        )
                    deliveryOverviewData.bindString(4, item.timeZoneCode)
                    deliveryOverviewData.bindString(5, item.acceptedBy)
                    deliveryOverviewData.bindString(6, item.deliveryStatusCode)
                    deliveryOverviewData.bindString(7, item.deliveryStatusName)
                    // The progress percentage is widened to Long like the other integer fields.
                    deliveryOverviewData.bindLong(8, item.progressPercentage.toLong())
                    // The temperature-controlled flag is stored as 1 for true and 0 for false.
                    deliveryOverviewData.bindLong(
                        9,
                        if (item.isTemperatureControlled) 1 else 0
                    )
                    deliveryOverviewData.bindLong(10, item.containersCount.toLong())
                    deliveryOverviewData.bindLong(11, item.casesCount.toLong())
                    deliveryOverviewData.bindLong(12, item.creditTotal.toLong())
                    // The skip reason is bound only when the message has one; otherwise position
                    // 13 is stored as NULL.
                    if (item.hasDeliverySkipReason()) deliveryOverviewData.bindString(
                        13,
                        item.deliverySkipReason
                    )
                }
                // Runs once, because the overview is a single row built from the message itself.
                deliveryOverviewData.execute()
                deliveryOverviewData.clearBindings()
                // Commits the overview row only after execute succeeds; a failure rolls it back in
                // the finally block.
                overviewDao.database2.setTransactionSuccessful()
            } finally {
                overviewDao.database2.endTransaction()
                deliveryOverviewData.close()
            }
        }
    }

    /**
     * This sync is always enabled, with no condition checked.
     */
    override fun isSyncEnabled(): Boolean = true

    /**
     * Deletes run only when showProgress is true. Otherwise rows already stored stay, and INSERT
     * OR REPLACE overwrites only matching keys.
     */
    override suspend fun deleteStaleRows() {
        if (showProgress) {
            // Passing null as the where clause deletes every row. Each table is cleared on its
            // own, not in one shared transaction, so a failure partway through leaves some tables
            // emptied and others not.
            overviewDao.database2.delete("delivery_overview", null, null)
            creditItemDao.database2.delete("credit_items", null, null)
            knownShortageItemDao.database2.delete("known_shortage_items", null, null)
            pickupItemDao.database2.delete("pickup_items", null, null)
            returnContainerDao.database2.delete("return_containers", null, null)
            deliveryInvoiceDao.database2.delete("delivery_invoices", null, null)
            // These table names must match the names used in uploadItems' INSERT statements, or
            // stale rows in the mismatched table would never be cleared.
            nacsCategoryBreakdownDao.database2.delete("nacs_category_breakdown", null, null)
        }
    }

}
