/*
 * Fetches the delivery overview for one merchant from the backend, applies it with the sync task,
 * then reloads the local delivery overview. The steps run in order in one coroutine and are
 * skipped when started is already set.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.DeliveryOverviewSync as DeliveryOverviewSyncTask
import app.sync2.Synchronizer
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class DeliveryOverviewSync(synchronizer: Synchronizer, val merchantId: Int) : ImportTask(synchronizer) {
    private val apiProvider: SyncManager = ObjectLocator.getInstance(SyncManager::class.java)
    private val database: EntityHolder = ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        // Progress is shown before the started.get() check, so even a repeated call updates the
        // message.
        showProgress(R.string.d_msg_sync_progress_synchronizing)
        if (started.get())
            return

        // merchantId is held as Int but the API takes a Long, so it is widened here.
        val deliveryOverviewModel = apiProvider.acquireApi().getDeliveryOverview(merchantId.toLong())
        DeliveryOverviewSyncTask(deliveryOverviewModel, importerListener).runSync()
        // load runs only after runSync has returned, so it comes after the fetched model has been
        // applied.
        database.deliveryOverview.load()
    }
}
