/*
 * Fetches hashtags and their item links in one request, applies tags before items, and then
 * updates the hashtag cache from the same response. Nothing runs when started is already set.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.HashTagItemSync
import app.sync.HashTagSync
import app.sync.ImporterListener
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class HashTagsSync(importerListener: ImporterListener) : ImportTask(importerListener) {
    private val apiProvider = ObjectLocator.getInstance(SyncManager::class.java)
    private val database = ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        if (started.get()) return
        showProgress(R.string.d_msg_sync_progress_synchronizing)

        val hashTagsModel = apiProvider.acquireApi().getHashTags()
        // Tags are applied first, and the item links follow in the next call.
        HashTagSync(hashTagsModel.hashTagsList, importerListener).runSync()
        HashTagItemSync(hashTagsModel.hashTagItemsList, importerListener).runSync()

        // The cache is given the whole model to download from, then reloads its hashtags.
        with(database.hashTagCache) {
            downloadHashTags(hashTagsModel)
            loadHashTags()
        }
    }
}
