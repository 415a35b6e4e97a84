/*
 * Fetches smart sets from the API and syncs their four parts in turn: sets, set items,
 * classifications and customers, each through its own task. After all four have finished, the
 * smart sets repository is refreshed and then asked to sync smart set files from the same
 * response, using the preferences and the listener.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.sync.ImporterListener
import app.sync.SmartSetClassificationSync
import app.sync.SmartSetCustomerSyncTask
import app.sync.SmartSetItemSyncTask
import app.sync.SmartSetSyncTask
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class SmartSetsImporter(importerListener: ImporterListener) : ImportTask(importerListener) {

    private val userSession: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)
    private val coreServices: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
    private val apiRepository: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // A task whose inherited started flag is set returns before showing progress or calling
        // the API.
        if (started.get()) return

        showProgress(R.string.d_msg_sync_progress_synchronizing)

        val smartSets = apiRepository.acquireApi().getSmartSets()

        SmartSetSyncTask(smartSets.smartSetsList, importerListener).runSync()

        SmartSetItemSyncTask(smartSets.smartSetItemsList, importerListener).runSync()

        SmartSetClassificationSync(smartSets.smartSetClassificationsList, importerListener).runSync()

        SmartSetCustomerSyncTask(smartSets.smartSetCustomersList, importerListener).runSync()

        coreServices.smartSetsRepository.refresh()
        coreServices.smartSetsRepository.syncSmartSetFiles(smartSets, userSession, importerListener)
    }
}
