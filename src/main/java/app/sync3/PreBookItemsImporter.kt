/*
 * Fetches every pre-book item from the web API, without a timestamp, and syncs them through
 * PreBookItemsSyncTask. It then reloads the sink held by EntityHolder.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.PreBookItemsSyncTask
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class PreBookItemsImporter(importerListener: ImporterListener): ImportTask(importerListener)  {
    private val apiService: EntityHolder =
            ObjectLocator.getInstance(EntityHolder::class.java)
    private val webApi: SyncManager =
            ObjectLocator.getInstance(SyncManager::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Here the started check runs before showProgress, so an early return shows no progress
        // message.
        if (started.get()) return
        showProgress(R.string.d_msg_sync_progress_synchronizing)
        val response = webApi.acquireApi().getPreBookItems()
        val preBookItems = response.preBookItemsList
        PreBookItemsSyncTask(preBookItems, importerListener).runSync()
        apiService.sink.load()
    }
}
