/*
 * Downloads items and item images changed since the stored item-sync timestamp and writes them
 * through two sync tasks. For REINIT or FULL it then clears the image disk cache, and it always
 * reloads the in-memory image cache. The callback from launchImport is started before the request
 * and awaited at the end. Its result becomes the next stored timestamp, with the old one kept when
 * the result is null.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.ItemImageSyncTask
import app.sync.SyncItemsTask
import app.sync2.SyncType
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsImporter(private val syncType: SyncType, importerListener: ImporterListener) : ImportTask(importerListener) {
    private val webApi: SyncManager =
            ObjectLocator.getInstance(SyncManager::class.java)
    private val apiService: EntityHolder =
            ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        showProgress(R.string.d_msg_sync_progress_synchronizing)
        val elapsedTimeCallback = launchImport(scope, webApi)
        // sync type 2 is the item sync, stored under key 0
        val timestamp = AppUtils.getTimestampStore().loadTimestamp(2, 0)
        // The callback is started before the items request is sent.
        elapsedTimeCallback.start()
        val response = webApi.acquireApi().getItems(timestamp)
        // resyncDatabase is true only for REINIT, and both sync tasks receive it.
        val resyncDatabase = syncType == SyncType.REINIT
        SyncItemsTask(response.itemsList, importerListener, resyncDatabase).runSync()
        // Images are synced after items, with the same timestamp the request used.
        ItemImageSyncTask(response.itemImagesList, importerListener, resyncDatabase, timestamp).runSync()
        // Glide's disk cache is cleared only for REINIT and FULL, off the main thread.
        if (syncType == SyncType.REINIT || syncType == SyncType.FULL) {
            withContext(Dispatchers.IO) {
                ClearImageCacheAction(2, null).invokeSuspend(Unit)
            }
        }
        apiService.itemImageCache.loadImages()
        // saveTimestamp takes the key first and the type second, the reverse of loadTimestamp(2,
        // 0) above.
        AppUtils.getTimestampStore().saveTimestamp(0, 2, elapsedTimeCallback.await() ?: timestamp)
    }
}
