/*
 * Clears old critical-item rows, then downloads and stores critical items for each given location,
 * then runs the holder's criticalItems step. runImport picks the clearing rule from the sync type
 * and calls syncCriticalItemsPerLocation, which downloads one chunk of locations while the
 * previous chunk is being stored.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.factory.ObjectLocator
import app.sync.CriticalItemsSync as CriticalItemsSyncTask
import app.sync.ImporterListener
import app.sync2.SyncType
import com.priverel.coremark.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CriticalItemsSync(
    private val locationIds: List<Number>,
    importerListener: ImporterListener, private val syncType: SyncType
) : ImportTask(importerListener) {

    private val coreApi = ObjectLocator.getInstance(EntityHolder::class.java)
    private val webApiProvider = ObjectLocator.getInstance(SyncManager::class.java)
    private val databaseHelper = AppUtils.getSharedItemsNotInLocationQuery()

    override suspend fun runImport(scope: CoroutineScope) {
        showProgress(R.string.d_msg_sync_progress_synchronizing)
        // Progress is shown even when the inherited started flag makes this return early.
        if (started.get()) {
            return
        }

        // A REINIT run empties the whole table; other runs keep only rows whose location_id
        // matches a sync_key of a sync_timestamps row with sync_type_request = 1.
        if (syncType === SyncType.REINIT) {
            databaseHelper.database2.delete("critical_items", null, null)
        } else {
            databaseHelper.database2.execSQL("DELETE FROM critical_items WHERE location_id NOT IN (SELECT sync_key FROM sync_timestamps WHERE sync_type_request = 1)")
        }

        syncCriticalItemsPerLocation(scope)

        val dispatcher = coreApi.criticalItems
        dispatcher.runSuspended()
    }

    // Downloads locations in chunks of three; each chunk is stored while the next one is downloaded.
    suspend fun syncCriticalItemsPerLocation(scope: CoroutineScope) {
        var previous: Deferred<*>?

        previous = null
        // Seven ids give chunks of 3, 3 and 1; awaitAll rethrows the first failed download, which
        // ends the loop.
        for (sublist in locationIds.chunked(3)) {
            val current = sublist.map { locationId ->
                scope.async {
                    webApiProvider.acquireApi().getCriticalItems(locationId.toInt().toString())
                }
            }.awaitAll()

            // Waiting for the previous store before starting the next keeps stores one at a time
            // and in chunk order.
            previous?.await()

            previous = scope.async {
                current.forEachIndexed { index, criticalItemsModel ->
                    val locationId = sublist[index].toInt()

                    val criticalItemsSync =
                        CriticalItemsSyncTask(criticalItemsModel, importerListener, locationId)
                    criticalItemsSync.runSync()
                }
                true
            }
        }

        // Makes sure the last chunk is stored before this returns.
        previous?.await()
        previous = null
    }
}
