package app.sync3

import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import app.backend.calls.SyncManager
import app.core.AppUtils
import app.factory.ObjectLocator
import app.inventory3.InvoiceItemsQuery
import app.inventory3.InvoicesQuery
import app.sync.ImporterListener
import app.sync.InvoiceItemSyncTask
import app.sync.InvoiceSyncTask
import app.sync2.SyncType
import app.sync2.Synchronizer
import app.coroutine.EntityHolder as UserSyncManager
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.fragments.dialogs.progress.ProgressHolder
import com.priverel.proto.Invoices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class InvoiceImporter(
  private val ids: List<Number>,
  importerListener: ImporterListener,
  private val syncType: SyncType
) : ImportTask(importerListener) {
  private val webApi = ObjectLocator.getInstance(SyncManager::class.java)
  private val syncManager = ObjectLocator.getInstance(UserSyncManager::class.java)
  private val database: InvoicesQuery = AppUtils.invoicesQuery ?: InvoicesQuery().also { AppUtils.invoicesQuery = it }
  private val itemDatabase: InvoiceItemsQuery = AppUtils.getInvoiceItemsQuery()
  private var progress: ProgressHolder? = null
  private var progressStep = 0

  init {
    // Progress is reported only when more than one invoice is imported.
    if (ids.size > 1) {
      progress = ProgressHolder().apply {
        max = ids.size
        message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_invoices)
      }
    }
  }

  override suspend fun runImport(coroutineScope: CoroutineScope) {
    showProgress(R.string.d_msg_sync_progress_synchronizing)
    // #1)
    // delete all the system invoices that are removed from this location
    if (syncType == SyncType.REINIT) {
      database.database2.delete("invoices", null, null)
      // #2)
      // use fresh items on a reinit
      itemDatabase.database2.delete("invoice_items", null, null)
    } else {
      // Keeps invoices whose location still has a type-3 sync timestamp; every other invoice is
      // deleted together with its items.
      database.database2.rawQuery("SELECT _id, location_id FROM invoices WHERE location_id NOT IN " +
        "(SELECT sync_key FROM sync_timestamps WHERE sync_type_request = 3)", null).use {
        if (it.count == 0) return@use
        val ids = mutableListOf<String>()
        val nameColumnIndex = it.getColumnIndex("_id")
        while (it.moveToNext()) {
          ids.add(it.getString(nameColumnIndex))
        }
        if (ids.isNotEmpty()) {
          // The ids go unquoted into the IN list; ids 4 and 9 give "IN (4,9)".
          val joined = TextUtils.join(",", ids)
          // Both deletes share one transaction, so invoices and their items are removed together
          // or not at all.
          try {
            database.database2.beginTransaction()
            database.database2.rawExecSQL("DELETE FROM invoices WHERE _id IN ($joined)")
            database.database2.rawExecSQL("DELETE FROM invoice_items WHERE invoice_id IN ($joined)")
            database.database2.setTransactionSuccessful()
          } finally {
            database.database2.endTransaction()
          }
        }
      }
    }
    // #3)
    fetchInvoicesInBatches(coroutineScope)
    // #4)
    syncManager.componentHolder.loadUserSuspend()
    // #5) the in-memory invoice store (EntityHolder.invoiceRepo) reads the imported rows
    syncManager.invoiceRepo.loadInvoices()
  }

  /**
   * This function is helper to split the invoice import main functionality into smallest chunks.
   *
   * @param invoicesModel
   * The invoices and invoice items that are being imported
   */
  suspend fun importInvoice(invoicesModel: Invoices.InvoicesModel, id: Int, lastSyncId: Long, lastKnownId: Long?) {
    // first save the invoice
    InvoiceSyncTask(invoicesModel.invoicesList, importerListener).runSync()
    // save the items
    InvoiceItemSyncTask(invoicesModel.invoiceItemsList, importerListener).runSync()
    // save timestamp
    AppUtils.getSyncTimestampsQuery().saveTimestamp(id, 3, lastKnownId ?: lastSyncId)
    // notify
    progress?.let { holder ->
      holder.progress = ++progressStep
      (importerListener as Synchronizer).notifyProgress(holder)
    }
  }

  /**
   * Fetches the invoices in groups of three and imports each group
   * before the next group is requested.
   */
  suspend fun fetchInvoicesInBatches(coroutineScope: CoroutineScope) {
    // On REINIT every id restarts from 0; otherwise it resumes from its stored type-3 timestamp.
    val order = ids.map {
      val id = it.toInt()
      val lastSyncId =  when (syncType) {
        SyncType.REINIT -> 0L
        else -> AppUtils.getSyncTimestampsQuery().loadTimestamp(3, id)
      }
      return@map Pair(id, lastSyncId)
    }
    // Ids are fetched three at a time; seven ids give batches of 3, 3 and 1. The stop flag is
    // checked only between batches.
    order.chunked(3).forEach { orderItems ->
      if (started.get()) return
      // start resolving the last known ID while the invoices are requested
      val lastKnownId = ImportTask.launchImport(coroutineScope, webApi)
      // The last known ID is resolved alongside the fetches. awaitAll fails if any fetch fails, so
      // that batch is not imported and its timestamps stay unchanged.
      lastKnownId.start()
      // do the process, import if successful
      val queryResults = orderItems
        .map { pair -> coroutineScope.async(Dispatchers.Default) { InvoicesFetch(webApi, pair).invoke() } }
        .awaitAll()
      // all the items above are successful, get the last known ID to be saved on success
      val lastKnownIdValue = lastKnownId.await()
      // now import the items
      queryResults.forEachIndexed { index, invoicesModel ->
        importInvoice(invoicesModel, orderItems[index].first, orderItems[index].second, lastKnownIdValue)
      }
    }
  }
}
