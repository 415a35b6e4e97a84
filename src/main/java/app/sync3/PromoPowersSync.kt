/*
 * Downloads one promo powers response and stores each of its lists through a separate sync task,
 * then refreshes the repository's promo powers and downloads main images for the same response.
 * The tasks run in a fixed order, each finishing runSync before the next starts.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.MelreMexCustomersSyncTask
import app.sync.MelreMexItemsSyncTask
import app.sync.MelreMexLocationsSyncTask
import app.sync.MelreMexWarehousesSync
import app.sync.PromoPowersSyncTask
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class PromoPowersSync(importerListener: ImporterListener) : ImportTask(importerListener) {

    private val coreApi = ObjectLocator.getInstance(EntityHolder::class.java)
    private val webApiProvider = ObjectLocator.getInstance(SyncManager::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Returns before showing progress when the inherited started flag is set.
        if (started.get()) {
            return
        }
        showProgress(R.string.d_msg_sync_progress_synchronizing)

        // A single request feeds all five sync tasks below.
        val api = webApiProvider.acquireApi()
        val responseSuspended = api.getPromoPowers()
        val data = responseSuspended

        val promo = PromoPowersSyncTask(data.promoPowersList, importerListener)
        promo.runSync()

        val locations = MelreMexLocationsSyncTask(data.melreMexLocationsList, importerListener)
        locations.runSync()

        val itemsSyncTask = MelreMexItemsSyncTask(data.melreMexItemsList, importerListener)
        itemsSyncTask.runSync()

        val melreMexCustomersSyncTask =
            MelreMexCustomersSyncTask(data.melreMexCustomersList, importerListener)
        melreMexCustomersSyncTask.runSync()

        val melreMexWarehousesSync = MelreMexWarehousesSync(data.melreMexWarehousesList, importerListener)
        melreMexWarehousesSync.runSync()


        // Runs only after all five tasks have finished.
        coreApi.melreMexRepository.refreshPromoPowers()

        // Receives the whole response rather than a single list.
        coreApi.melreMexRepository.downloadMainImages(data)
    }


}
