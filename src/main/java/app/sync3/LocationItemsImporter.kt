/*
 * Imports per-location item data during a sync and keeps the related local tables consistent.
 * runImport chooses a path by sync type: REINIT wipes location_items, retail_price_changes and
 * last_order_items and drops the location index before fetching, while other types first prune
 * stale location data and removed items. fetchItemsForLocations requests items in groups of three
 * locations and hands each group to syncLocationItems in a launched job, gated by a two-permit
 * semaphore. importLocationItems stores one location's model, saves its timestamp and advances a
 * progress counter shared across calls. After every job has joined, runImport rebuilds the index
 * and reloads the in-memory price book and last order items.
 */
package app.sync3

import android.text.TextUtils
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.core.AppUtils as Databases
import app.factory.ObjectLocator
import app.inventory3.ItemSalesHistoryQuery
import app.settings.AppPreferences
import app.sync.ImporterListener
import app.sync.LocationItemChangeSyncTask
import app.sync.SyncLocationItemsTask
import app.sync2.SyncType
import app.sync2.SyncTypeGroups
import app.sync2.Synchronizer
import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.fragments.dialogs.progress.ProgressHolder
import com.priverel.proto.LocationItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Semaphore

/**
 * Takes the list of location ids to import and whether existing location data should be wiped
 * first when the sync type is not REINIT.
 */
class LocationItemsImporter(
    importerListener: ImporterListener,
    private val userSessionManager: AppPreferences,
    private val syncType: SyncType,
    private val locations: List<Int>,
    private val clearExisting: Boolean
) : ImportTask(importerListener) {

    private val syncCoordinator = ObjectLocator.getInstance(EntityHolder::class.java)
    private val webApiProvider = ObjectLocator.getInstance(SyncManager::class.java)
    private val locationItemsDb = Databases.getLocationItemTable()
    private val itemImagesDb = Databases.getItemImagesColumns()
    /**
     * When the shared query is still null, a new one is created and stored back into Databases, so
     * later users of Databases.salesHistoryQuery get this same instance.
     */
    private val lastOrderItemsDb = Databases.salesHistoryQuery
        ?: ItemSalesHistoryQuery().also { Databases.salesHistoryQuery = it }
    private val retailPriceChangesDb = Databases.getRetailPriceChangeWriter()
    private val syncTimestamps = Databases.getSharedSyncTimestampStore()

    /**
     * Stays null for a single location, so importLocationItems then reports no progress at all.
     */
    private var progressHolder: ProgressHolder? = null
    private var progressCounter = 0

    init {
        if (locations.size > 1) {
            progressHolder = ProgressHolder().apply {
                // For example, with 3 locations max is 3, and progress reaches 1, 2 and 3 as each
                // location finishes.
                max = locations.size
                message = TivaApp.instance.getString(
                    R.string.d_msg_sync_progress_updating_locations_info
                )
            }
        }
    }

    suspend fun importLocationItems(
        model: LocationItems.LocationItemsModel,
        locationId: Int,
        changeTime: Long,
        modifiedTime: Long?
    ) {
        // An empty model skips both sync tasks, but the timestamp below is still saved, so the
        // location counts as synced.
        if (model.locationItemsCount > 0) {
            SyncLocationItemsTask(model, importerListener, locationId).runSync()

            // Additionally sync the changes
            if (changeTime > 0) {
                // Runs only after the full item sync, and only when changeTime is positive.
                LocationItemChangeSyncTask(
                    model, importerListener, locationId.toLong()
                ).runSync()
            }
        }

        // A null modifiedTime falls back to changeTime. For example, (null, 1500) saves 1500.
        val timestamp = modifiedTime ?: changeTime
        // Arguments are (locationId, 1), the reverse of loadTimestamp(1, locationId) in
        // fetchItemsForLocations.
        syncTimestamps.saveTimestamp(locationId, 1, timestamp)

        // Update progress bar for multiple locations
        progressHolder?.run {
            progress = ++progressCounter
            (importerListener as Synchronizer).notifyProgress(this)
        }
    }

    override suspend fun runImport(scope: CoroutineScope) {
        if (syncType == SyncType.REINIT) {
            // Delete everything
            showProgress(R.string.d_msg_sync_progress_updating_items)
            // Clears all three tables before the fetch, so REINIT never depends on clearExisting.
            locationItemsDb.database2.delete("location_items", null, null)
            retailPriceChangesDb.database2.delete("retail_price_changes", null, null)
            lastOrderItemsDb.database2.delete("last_order_items", null, null)

            // Dropping the index means the bulk inserts during the fetch do not have to maintain
            // it.
            locationItemsDb.database2.run { execSQL("DROP INDEX IF EXISTS pricebook_location_id_index") }

            fetchItemsForLocations(scope)
        } else {
            showProgress(R.string.d_msg_sync_progress_optimizing)
            cleanUpLocationData()
            removeDeletedItems(scope)
            fetchItemsForLocations(scope)
        }

        // Recreate index
        if (syncType == SyncType.REINIT) {
            // Runs only after fetchItemsForLocations returns, which happens after joinAll, so
            // every sync job has finished inserting by then.
            locationItemsDb.database2.execSQL(
                "CREATE INDEX IF NOT EXISTS pricebook_location_id_index ON location_items (location_id)"
            )
        }

        // Remove unused items periodically
        if (syncType in SyncTypeGroups.silentSyncTypes) {
            cleanUpUnusedItems()
        }

        // Reload the price book (the location's items as stored above)
        syncCoordinator.pricebook.load()
        // Reload the last order items
        syncCoordinator.lastOrderLoader.loadLastOrderItems()
    }

    /**
     * Cleans up the location data tables
     */
    suspend fun cleanUpLocationData() {
        // Both branches leave no rows for unknown locations. The clearExisting branch also removes
        // the type 1 timestamps that fetchItemsForLocations reads for non-REINIT syncs.
        if (clearExisting) {
            // Delete everything
            locationItemsDb.database2.delete("location_items", null, null)
            retailPriceChangesDb.database2.delete("retail_price_changes", null, null)
            lastOrderItemsDb.database2.delete("last_order_items", null, null)

            // Clear timestamps
            syncTimestamps.database.writableDatabase.execSQL(
                "DELETE FROM sync_timestamps WHERE sync_type_request = 1"
            )
        } else {
            // Delete only the data of locations that no longer exist
            locationItemsDb.database2.execSQL(
                "DELETE FROM location_items WHERE location_id NOT IN (SELECT location_id FROM location)"
            )
            retailPriceChangesDb.database2.execSQL(
                "DELETE FROM retail_price_changes WHERE location_id NOT IN (SELECT location_id FROM location)"
            )
            lastOrderItemsDb.database2.execSQL(
                "DELETE FROM last_order_items WHERE location_id NOT IN (SELECT location_id FROM location)"
            )
        }
    }

    /**
     * Removes items that no location uses any more, at most once a week
     */
    suspend fun cleanUpUnusedItems() {
        // Pre-checks
        if (started.get()) return
        // The 0 default means a first run always passes the 7-day check below.
        val lastTimeCleanUpDespiteLimit = userSessionManager.prefs.getLong(
            "pref_last_unused_items_clean_up_time", 0
        )
        // 7 days
        if (System.currentTimeMillis() - lastTimeCleanUpDespiteLimit < 604800000L) {
            // For example, a cleanup done 3 days ago returns here, and nothing is deleted or
            // re-stamped.
            return
        }

        // Runs after location_items has been refreshed, so items dropped from every location are
        // removed.
        locationItemsDb.database2.execSQL(
            "DELETE FROM items WHERE _id NOT IN (SELECT DISTINCT item_id FROM location_items)"
        )

        itemImagesDb.database2.execSQL(
            "DELETE FROM item_images WHERE item_id NOT IN (SELECT DISTINCT item_id FROM location_items)"
        )

        lastOrderItemsDb.database2.execSQL(
            "DELETE FROM last_order_items WHERE item_id NOT IN (SELECT DISTINCT item_id FROM location_items)"
        )

        // The time is recorded only after all three deletes have run.
        userSessionManager.prefs.edit().putLong(
            "pref_last_unused_items_clean_up_time",
            System.currentTimeMillis()
        ).apply()
    }

    /**
     * Fetches the items for location
     */
    suspend fun fetchItemsForLocations(
        scope: CoroutineScope
    ) = with(scope) {

        // Allows importing up to two locations at a time
        val syncSemaphore = Semaphore(2)
        // Holds one job per group, and all of them are joined before this method returns.
        val syncJobs = mutableListOf<Job>()

        // Populate the crunch list
        val crunchSize = 3
        // REINIT passes 0 for every location so that nothing is filtered by a stored timestamp.
        val crunchList = locations.map { locationId ->
            val changeTime = if (syncType == SyncType.REINIT) 0L
                else syncTimestamps.loadTimestamp(1, locationId)
            locationId to changeTime
        }

        // Import location data in crunches
        for (crunch in crunchList.chunked(crunchSize)) {
            // Stop when the import was cancelled
            if (started.get()) break

            // Import data for all locations in crunch
            val api = webApiProvider
            // The change-time request is started first so that it runs alongside the item requests
            // of this group.
            val changeTimeInfoRequest = launchImport(scope, api)
            changeTimeInfoRequest.start()
            val crunchItemsRequests = mutableListOf<Deferred<LocationItems.LocationItemsModel>>()
            for (locationItemsToFetch in crunch) {
                // All locations of a group are fetched concurrently on Dispatchers.Default.
                crunchItemsRequests += async(Dispatchers.Default) {
                    LocationItemsLoader(api, locationItemsToFetch).invoke()
                }.also { it.start() }
            }

            // The next group is not requested until this whole group and its change time have
            // arrived.
            val crunchItems = crunchItemsRequests.awaitAll()
            val changeTimestamp = changeTimeInfoRequest.await()

            // Wait for a free import slot
            withContext(Dispatchers.IO) { syncSemaphore.acquire() }

            syncJobs += launch(Dispatchers.Default) {
                // Receives the semaphore and this importer along with the group and its change
                // time.
                syncLocationItems(crunchItems, syncSemaphore, this@LocationItemsImporter,
                    crunch, changeTimestamp)
            }
        }

        // Await all locations import to complete
        syncJobs.joinAll()
        syncJobs.clear()
    }

    /**
     * Removes the deleted items since the last refresh
     */
    suspend fun removeDeletedItems(scope: CoroutineScope) {
        val api = webApiProvider
        val changeTimeInfoRequest = launchImport(scope, api)
        // Arguments are (4, 0), matching the saveTimestamp(0, 4, …) below.
        val lastSyncTime = syncTimestamps.loadTimestamp(4, 0)
        changeTimeInfoRequest.start()

        // With no earlier timestamp the server is not asked, and the removed list is empty.
        val removedItemsModel = if (lastSyncTime > 0) {
            api.acquireApi().getRemovedModel(lastSyncTime)
        } else null
        val removedItems = removedItemsModel?.pricebookItemsList ?: emptyList()
        // A null change time keeps lastSyncTime, so the stored value is never replaced by null.
        val changeTimestamp = changeTimeInfoRequest.await()
            ?: lastSyncTime
        // Saved before any deletion, so it is updated even when nothing is removed.
        syncTimestamps.saveTimestamp(0, 4, changeTimestamp)
        if (removedItems.isEmpty()) return // Nothing to be removed

        // Delete trash
        val removedItemsIds = TextUtils.join(",", removedItems)
        locationItemsDb.database2.execSQL(
            "DELETE FROM location_items WHERE pricebook_item_id IN ($removedItemsIds)"
        )
        retailPriceChangesDb.database2.execSQL(
            "DELETE FROM retail_price_changes WHERE pricebook_item_id IN ($removedItemsIds)"
        )
    }

    /**
     * Forwards all four arguments unchanged to the instance method.
     */
    companion object {
        /**
         * importer.importLocationItems, in the static form its resume frame
         * ImportLocationItemsContinuation re-enters it by.
         */
        @JvmStatic
        suspend fun importLocationItems(
            importer: LocationItemsImporter,
            model: LocationItems.LocationItemsModel,
            locationId: Int,
            changeTime: Long,
            modifiedTime: Long?
        ) = importer.importLocationItems(model, locationId, changeTime, modifiedTime)
    }
}
