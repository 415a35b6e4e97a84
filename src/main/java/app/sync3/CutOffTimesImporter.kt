/*
 * Fetches cut-off times from the backend API, stores them locally through CutOffTimeSync, and then
 * has the shared cutOffTimes holder reload them, one step after another in the calling coroutine.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.CutOffTimeSync
import app.sync.ImporterListener
import kotlinx.coroutines.CoroutineScope

class CutOffTimesImporter(importerListener: ImporterListener) : ImportTask(importerListener) {

    private val apiRepository: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)
    private val coreServices: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Returns without doing any work when the inherited started flag is already set.
        if (started.get()) return

        val cutOffTimes = apiRepository.acquireApi().getCutOffTimes()

        CutOffTimeSync(cutOffTimes.cutOffTimesList, importerListener).runSync()

        // The reload runs only after runSync has returned.
        coreServices.cutOffTimes.loadCutOffTimes()
    }
}
