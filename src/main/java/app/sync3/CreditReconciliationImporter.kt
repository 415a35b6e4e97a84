/*
 * Fetches the credit reconciliation for one location from the web API and passes it to
 * CreditReconciliationSync. It then reloads the cached credit reconciliation value held by
 * EntityHolder.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.sync.CreditReconciliationSync
import app.sync2.Synchronizer
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope

class CreditReconciliationImporter(synchronizer: Synchronizer, private val locationId: Int):
        ImportTask(synchronizer) {
    private val webApi: SyncManager =
            ObjectLocator.getInstance(SyncManager::class.java)
    private val apiService: EntityHolder =
            ObjectLocator.getInstance(EntityHolder::class.java)

    override suspend fun runImport(scope: CoroutineScope) {
        showProgress(R.string.d_msg_sync_progress_synchronizing)
        // The check comes after showProgress, so the progress message is shown even when the
        // import returns early without fetching.
        if (started.get()) return
        // locationId is widened to Long for the request but passed as Int to the sync step.
        val response = webApi.acquireApi().getCreditReconciliation(locationId.toLong())
        CreditReconciliationSync(response, importerListener, locationId).runSync()
        apiService.creditReconciliation.loadValue()
    }

}
