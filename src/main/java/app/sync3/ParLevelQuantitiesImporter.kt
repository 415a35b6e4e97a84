/*
 * Refreshes par level quantities for a list of location ids. runImport first deletes stored rows:
 * all of them for REINIT, otherwise only rows whose location has no par-level sync timestamp. It
 * then fetches locations three at a time in parallel and writes each response and its timestamp in
 * list order. For lists of more than one location, a ProgressHolder counts finished locations and
 * is reported to the listener as a Synchronizer. The analytics holder is flushed once fetching
 * ends.
 */
package app.sync3

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.core.AppUtils
import app.database.DatabaseHolder
import app.factory.ObjectLocator
import app.sync.ImporterListener
import app.sync.ParLevelQuantitySyncTask
import app.sync2.SyncType
import app.sync2.Synchronizer
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.fragments.dialogs.progress.ProgressHolder
import com.priverel.proto.ParLevelQuantity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParLevelQuantitiesImporter(private val items: List<Int>, importerListener: ImporterListener,
                                 private val syncType: SyncType): ImportTask(importerListener) {

    private val database: DatabaseHolder = ObjectLocator.getInstance(DatabaseHolder::class.java)
    private val webApi: SyncManager =
            ObjectLocator.getInstance(SyncManager::class.java)
    private val apiService: EntityHolder =
            ObjectLocator.getInstance(EntityHolder::class.java)
    /**
     * Incremented once per saved location, and only while progressHolder exists.
     */
    private var progressCount = 0
    private var progressHolder: ProgressHolder? = null
    init {
        // With zero or one location no holder is made, so no per-location progress is reported.
        if (items.size > 1) {
            progressHolder = ProgressHolder().apply {
                max = items.size
                message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_items)
            }
        }
    }
    override suspend fun runImport(scope: CoroutineScope) {
        showProgress(R.string.d_msg_sync_progress_updating_items)
        if (syncType == SyncType.REINIT) {
            // REINIT wipes the table, which matches the 0L timestamps sent for every location in
            // fetchAllParLevelQuantities.
            database.writableDatabase.delete("par_level_quantities", null, null)
        } else {
            // sync type 8 is the par level quantity sync
            database.writableDatabase.execSQL("DELETE FROM par_level_quantities " +
                    "WHERE location_id NOT IN (SELECT sync_key FROM " +
                    "sync_timestamps WHERE sync_type_request = 8)")
        }
        fetchAllParLevelQuantities(scope)
        apiService.analyticsHolder.flush()
    }

    suspend fun updateParLevelQuantities(response: ParLevelQuantity.ParLevelQuantitiesModel,
                                                 locationId: Int, timestamp: Long, serverTimestamp: Long?) {
        // An empty response skips the sync task, but the timestamp is still saved.
        if (response.parLevelQuantitiesCount > 0) {
            ParLevelQuantitySyncTask(response, importerListener).runSync()
        }
        // The chunk's server timestamp is used when present, otherwise the timestamp the request
        // sent.
        AppUtils.getTimestampStore().saveTimestamp(locationId,
                8,
                serverTimestamp?: timestamp)
        progressHolder?.apply {
            // Counts finished locations against max = items.size, for example 2 of 5.
            progress = ++progressCount
            (importerListener as Synchronizer).notifyProgress(this)
        }
    }

    suspend fun fetchAllParLevelQuantities(scope: CoroutineScope) {
        // Pairs each location with the timestamp its request sends: 0L under REINIT, otherwise
        // that location's stored par-level timestamp.
        val locationsToFetch = items.map { locationId ->
            Pair(locationId, if (syncType == SyncType.REINIT) {
                0L
            } else {
                AppUtils.getTimestampStore().loadTimestamp(
                        8, locationId)
            })
        }
        // locations are fetched in batches of three
        for (chunk in locationsToFetch.chunked(3)) {
            // Checked before each chunk, so the import can stop between chunks but not within one,
            // and chunks already saved stay saved.
            if (started.get()) return
            val timestampCallback = launchImport(scope, webApi)
            timestampCallback.start()
            // Requests run concurrently on Dispatchers.Default. awaitAll returns responses in
            // chunk order and fails if any request throws.
            val responses = chunk.map { scope.async(Dispatchers.Default) { ParLevelQuantitiesLambda(webApi, it).invoke() } }.awaitAll()
            // One server timestamp, awaited after the chunk's requests, is shared by every
            // location in the chunk.
            val serverTimestamp = timestampCallback.await()
            // With five locations the chunks are [a, b, c] and [d, e]. Responses are written one
            // after another, so progressCount rises by one per location.
            responses.forEachIndexed { index, response ->
                val (locationId, timestamp) = chunk[index]
                updateParLevelQuantities(response, locationId, timestamp, serverTimestamp)
            }
        }
    }
}
