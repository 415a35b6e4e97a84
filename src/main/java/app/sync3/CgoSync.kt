/*
 * Fetches Cgo data changed since a stored timestamp and runs the draft, status and wholesaler-item
 * sync tasks one after another. It then saves the newest timestamp, reloads the status repository
 * and clears the sparse status cache.
 */
package app.sync3

import kotlinx.coroutines.Dispatchers
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.CgoDraftSyncTask
import app.sync.CgoStatusSyncTask
import app.sync.ImporterListener
import app.sync.SyncItemsTask
import com.priverel.coremark.R
import com.priverel.proto.Cgo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.core.AppUtils

class CgoSync(importerListener: ImporterListener) : ImportTask(importerListener) {
    val webApi = ObjectLocator.getInstance(SyncManager::class.java)
    val dataStore = ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Returns at once when the inherited started flag is already set; this method never sets
        // that flag itself.
        if (started.get()) return

        showProgress(R.string.d_msg_sync_progress_synchronizing)
        val window = launchImport(scope, webApi)
        // The stored value is read as any Number and widened to Long; a value of 0 marks a first
        // sync and is passed to the draft task as its full-sync flag.
        val timestamp = (AppUtils.getSharedSyncTimestampStore().loadTimestamp(6, 0) as Number).toLong()
        // The fetch runs on Dispatchers.IO and is awaited right away, so the three sync tasks
        // below start only after the whole model has arrived.
        val cgoList = scope.async(Dispatchers.IO) {
            webApi.acquireApi().getCgoData(timestamp)
        }.await() as Cgo.CgoModel
        // perform sync tasks in sequence
        CgoDraftSyncTask(cgoList.cgoDraftsList, importerListener, timestamp == 0L).runSync()
        CgoStatusSyncTask(cgoList.cgoStatusesList, importerListener).runSync()
        SyncItemsTask(cgoList.wholesalerItemsList, importerListener, false).runSync()
        // update current timestamp if processed windows had any timestamp updates
        AppUtils.getSharedSyncTimestampStore().saveTimestamp(0, 6, window.await() as Long? ?: timestamp)
        // Runs after the timestamp is saved; setting sparseStatuses to null discards the statuses
        // cached before this sync.
        dataStore.cgoStatusRepository.loadStatuses()
        dataStore.sparseStatusCache.sparseStatuses = null
    }

}
