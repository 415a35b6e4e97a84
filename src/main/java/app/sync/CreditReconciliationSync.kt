/*
 * Rebuilds the stored credit reconciliation data for one location from a
 * CreditReconciliationModel. The init block reuses the ReturnsQuery and CreditLinesQuery held in
 * AppUtils, creating each on first use, so every instance shares them. SyncTask.runSync calls
 * deleteStaleRows first, which clears both tables for locationId, then uploadItems, which writes
 * the model's reconciliation items and credited items in two separate transactions. After that
 * delete, each run leaves only the current model's rows for the location.
 */
package app.sync

import app.core.AppUtils
import app.inventory3.CreditLinesQuery
import app.inventory3.ReturnsQuery
import app.menu.DateTimeUtils
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.proto.CreditReconciliation

/**
 * locationId scopes both the delete and every row inserted.
 */
class CreditReconciliationSync(model: CreditReconciliation.CreditReconciliationModel, scope: ImporterListener, val locationId:Int ) : SyncTask<CreditReconciliation.CreditReconciliationModel>(model,scope,true) {

    val creditDb: ReturnsQuery
    val creditedDb: CreditLinesQuery

    /**
     * Fills each shared AppUtils slot on first use; the non-null assertions hold because each slot
     * is set just before it is read.
     */
    init {
        if (AppUtils.creditDbInstance == null){
            AppUtils.creditDbInstance = ReturnsQuery()
        }
        creditDb = AppUtils.creditDbInstance!!

        if (AppUtils.creditedDbInstance == null){
            AppUtils.creditedDbInstance = CreditLinesQuery()
        }
        creditedDb = AppUtils.creditedDbInstance!!
    }

    /**
     * runSync logs this fixed count in its end message, whatever the number of rows written.
     */
    override fun getItemCount() = 1
    override fun getProgressStart() = 0
    override fun progressMessage() = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_credit_reconciliation)
    override fun isSyncEnabled() = true

    /**
     * Clears only this location's rows, so other locations' data stays; runSync calls this even
     * before checking isSyncEnabled.
     */
    override suspend fun deleteStaleRows(){
        creditDb.database2.rawExecSQL("DELETE FROM credit_reconciliation_items WHERE location_id = $locationId")
        creditedDb.database2.rawExecSQL("DELETE FROM reconciliation_credited_items WHERE location_id = " + locationId)
    }

    override suspend fun uploadItems() {

        val items = model.creditReconciliationItemsList
        // The seventeen placeholders are bound by position, so creditDb.columns must name the
        // columns in the same order as the bind indexes below, with location_id last.
        val insertSQL = creditDb.database2.compileStatement("INSERT OR REPLACE INTO credit_reconciliation_items (" +
                creditDb.columns.joinToString(", ") +
                ")VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
        creditDb.database2.beginTransaction()
        try {
            for (item in items) {
                // Optional fields are bound only when present; otherwise the slot stays unbound
                // after the previous clearBindings, so SQLite stores NULL.
                if (item.hasTrackingNumber()) {
                    insertSQL.bindLong(1, item.trackingNumber.toLong())
                }
                if (item.hasItemId()) {
                    insertSQL.bindLong(2, item.itemId.toLong())
                }
                if (item.hasInvoiceItemId()) {
                    insertSQL.bindLong(3, item.getInvoiceItemId().toLong())
                }
                insertSQL.bindString(4, item.getSku())
                insertSQL.bindString(5, item.getDescription())
                insertSQL.bindLong(6, item.getUnitSize().toLong())
                insertSQL.bindString(7, item.getStatusName())
                insertSQL.bindString(8, item.getStatusCode())
                if (item.hasCreditQuantityRequested()) {
                    insertSQL.bindLong(9, item.creditQuantityRequested.toLong())
                }
                if (item.hasCreditSizeRequested()) {
                    insertSQL.bindString(10, item.creditSizeRequested)
                }
                if (item.hasTotalCost()) {
                    insertSQL.bindLong(11, item.totalCost.toLong())
                }
                insertSQL.bindString(12, DateTimeUtils.formatDateTime(item.creationDate))
                if (item.hasCreatedByUserName()) {
                    insertSQL.bindString(13, item.createdByUserName)
                }
                if (item.hasReturnReasonName()) {
                    insertSQL.bindString(14, item.returnReasonName)
                }
                if (item.hasUserRoleCode()) {
                    insertSQL.bindString(15, item.userRoleCode)
                }
                if (item.hasUserRoleName()) {
                    insertSQL.bindString(16, item.userRoleName)
                }
                insertSQL.bindLong(17, locationId.toLong())

                insertSQL.execute()
                // Resetting the bindings keeps one item's optional values from leaking into the
                // next row when that item lacks them.
                insertSQL.clearBindings()
            }
            // Reached only when every insert succeeded; if any throws, endTransaction in finally
            // rolls back the whole batch and the statement is still closed.
            creditDb.database2.setTransactionSuccessful()
        } finally {
            creditDb.database2.endTransaction()
            insertSQL.close()
        }

        // Credited items use their own transaction, so a failure here leaves the reconciliation
        // items already committed.
        val creditedItems = model.creditedItemsList
        val creditedInsertSQL = creditedDb.database2.compileStatement("INSERT OR REPLACE INTO reconciliation_credited_items (" +
                creditedDb.columns.joinToString(", ") +
                ")VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
        creditedDb.database2.beginTransaction()
        try {
            for (item in creditedItems) {
                if (item.hasTrackingNumber()) {
                    creditedInsertSQL.bindLong(1, item.trackingNumber.toLong())
                }
                creditedInsertSQL.bindLong(2, item.getInvoiceItemId().toLong())
                creditedInsertSQL.bindLong(3, item.itemId.toLong())
                creditedInsertSQL.bindString(4, item.sku)
                creditedInsertSQL.bindString(5, item.description)
                creditedInsertSQL.bindLong(6, item.unitSize.toLong())
                creditedInsertSQL.bindLong(7, item.quantityCredited.toLong())
                creditedInsertSQL.bindString(8, item.sizeCredited)
                creditedInsertSQL.bindString(9, DateTimeUtils.formatDateTime(item.creditedOn))
                creditedInsertSQL.bindString(10, item.creditNumber)
                creditedInsertSQL.bindLong(11, item.extendedCost.toLong())
                // SQLite has no boolean type; for example isNonReceivable true is stored as 1 and
                // false as 0.
                creditedInsertSQL.bindLong(12, (if (item.isNonReceivable) 1 else 0).toLong())
                creditedInsertSQL.bindLong(13, locationId.toLong())

                creditedInsertSQL.execute()
                creditedInsertSQL.clearBindings()
            }
            creditedDb.database2.setTransactionSuccessful()
        } finally {
            creditedDb.database2.endTransaction()
            creditedInsertSQL.close()
        }

    }
}
