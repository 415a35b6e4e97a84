package app.sync2

import app.data.Repositories
import app.data.getLocationIds
import app.backend.calls.SyncManager
import app.locations.LocationChanges
import app.prefs.PrefsExt
import app.settings.AppPreferences
import app.sync.ImporterListener
import app.sync3.CgoSync
import app.sync3.CreditReconciliationImporter
import app.sync3.CriticalItemsSync
import app.sync3.CutOffTimesImporter
import app.sync3.DatabaseCleanup
import app.sync3.DeliveryOverviewSync
import app.sync3.FlyersSync
import app.sync3.HashTagsSync
import app.sync3.IdentitySync
import app.sync3.InventoriesSync
import app.sync3.InvoiceImporter
import app.sync3.ItemsImporter
import app.sync3.LocationItemsImporter
import app.sync3.MessagingSync
import app.sync3.NewItemsSync
import app.sync3.OrdersSync
import app.sync3.ParLevelQuantitiesImporter
import app.sync3.PreBookItemsImporter
import app.sync3.PromoPowersSync
import app.sync3.RetailPriceImporter
import app.sync3.SmartSetsImporter
import app.sync3.ImportTask
import app.sync3.WarehouseInventorySync
import com.priverel.fragments.dialogs.progress.ProgressHolder
import com.priverel.proto.Proto
import errors.NoLocationsException
import errors.TivaException
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds and runs the ordered list of synchronization steps.
 *
 * @property mode Synchronization type (silent, user-triggered, etc.)
 * @property prefs Application preferences
 * @property db Provides the backend API client
 * @property context Receives progress updates
 */
class Synchronizer(
    private val mode: SyncType,
    private val prefs: AppPreferences,
    private val db: SyncManager,
    @JvmField val context: (Array<out ProgressHolder>) -> Unit
) : ImporterListener {

    val steps = ArrayList<ImportTask>()
    @JvmField var startTime: Long = 0

    /** Cancellation signal */
    val cancelled = AtomicBoolean(false)

    companion object {
        /** Class names of a subset of the synchronization steps. */
        val stepClassNames: List<String> = listOf(
            InventoriesSync::class.java.name,
            ItemsImporter::class.java.name,
            NewItemsSync::class.java.name,
            CgoSync::class.java.name
        )

        // the static forms the resume frames re-enter.
        /** synchronizer.createPlan, as IdentitySyncContinuation re-enters it. */
        @JvmStatic
        suspend fun buildPlan(synchronizer: Synchronizer) = synchronizer.createPlan()

        /** synchronizer.runSteps, as SyncIteratorContinuation re-enters it. */
        @JvmStatic
        suspend fun runSteps(synchronizer: Synchronizer, scope: CoroutineScope) = synchronizer.runSteps(scope)
    }

    /**
     * Runs the queued steps in order until cancelled.
     *
     * If the run was not cancelled, marks the app as synced and stores the
     * last sync date in preferences.
     */
    suspend fun runSteps(scope: CoroutineScope) {
        // Calling createPlan while this loop runs makes the ArrayList iterator throw
        // ConcurrentModificationException.
        val iterator = steps.iterator()
        while (iterator.hasNext()) {
            val step = iterator.next()
            // The flag is checked only between steps, so a step that has started runs to its end.
            if (!cancelled.get()) step.runImport(scope) else break
        }

        // A step that throws skips this, so only uncancelled, completed runs mark the app as
        // synced.
        if (!cancelled.get()) {
            val prefs = prefs
            prefs.setSynced(true)
            val date = Date()
            prefs.prefs.edit().putLong("last_sync_date", date.getTime()).apply()
        }
    }

    /**
     * Builds the ordered list of synchronization steps for [mode].
     *
     * If the selected location is no longer assigned, the app switches to an
     * assigned location first.
     */
    suspend fun createPlan() {
        // Clearing keeps repeated calls from appending to an earlier plan.
        steps.clear()
        val identity: Proto.IdentityModel = db.acquireApi().getIdentity()
        val localIds = Repositories.locationQuery().getLocationIds()
        val remoteIds = identity.locationsList.map { it.locationId }.toSet()
        val changes = LocationChanges(localIds, remoteIds)
        // Aborts before any step is queued or any preference changes.
        if (changes.noLocations) {
            throw NoLocationsException()
        }
        val containsCurrent = remoteIds.contains(prefs.getLocationId())
        if (!containsCurrent) {
            // toSet keeps the identity's order, so this is its first location; an empty set throws
            // NoSuchElementException.
            val newLocationId = remoteIds.iterator().next()
            val sharedPrefs = prefs.prefs
            // apply() updates the in-memory SharedPreferences at once and writes to disk in the
            // background.
            sharedPrefs.edit().putInt("location_id", newLocationId).apply()
            // The reassignment flag is raised only when locations were removed, and never in FULL
            // mode.
            if (changes.hasRemovedLocations && mode != SyncType.FULL) {
                PrefsExt.putBoolean(sharedPrefs, "location_reassigned", true)
            }
        }
        // Every plan starts with these two steps.
        steps.add(IdentitySync(this, identity))
        steps.add(DatabaseCleanup(mode, this, changes))
        // Modes 0-3 run the full step list; the others run only their own steps.
        when (mode.ordinal) {
            // Branches key on enum ordinals, so reordering or inserting SyncType constants changes
            // which steps each mode runs.
            0, 1, 2, 3 -> {
                steps.addAll(createSteps(changes))
                // Returning skips the added-locations rebuild below, which would queue the same
                // list again.
                return
            }
            4, 5, 19 -> {
                steps.add(OrdersSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            6 -> steps.add(CgoSync(this))
            7, 18 -> {
                steps.add(RetailPriceImporter(mode, this))
                steps.add(CutOffTimesImporter(this))
            }
            8 -> steps.add(CriticalItemsSync(listOf(prefs.getLocationId()), this, mode))
            9 -> steps.add(WarehouseInventorySync(this))
            10 -> steps.add(ParLevelQuantitiesImporter(listOf(prefs.getLocationId()), this, mode))
            11, 23 -> {
                steps.add(InventoriesSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            12 -> {
                steps.add(SmartSetsImporter(this))
                steps.add(CutOffTimesImporter(this))
            }
            13 -> {
                steps.add(PromoPowersSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            14 -> {
                steps.add(FlyersSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            15 -> {
                steps.add(PreBookItemsImporter(this))
                steps.add(CutOffTimesImporter(this))
            }
            16 -> {
                // createSteps passes mostLocationsRemoved in this argument; here it is always
                // false.
                steps.add(LocationItemsImporter(this, prefs, mode, listOf(prefs.getLocationId()), false))
                steps.add(ItemsImporter(mode, this))
                steps.add(RetailPriceImporter(mode, this))
                steps.add(HashTagsSync(this))
                steps.add(WarehouseInventorySync(this))
                steps.add(CutOffTimesImporter(this))
                steps.add(CriticalItemsSync(listOf(prefs.getLocationId()), this, mode))
                steps.add(ParLevelQuantitiesImporter(listOf(prefs.getLocationId()), this, mode))
            }
            17 -> {
                steps.add(NewItemsSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            20 -> {
                steps.add(InvoiceImporter(listOf(prefs.getLocationId()), this, mode))
                steps.add(CutOffTimesImporter(this))
            }
            21 -> {
                // Unlike mode 20, this covers every remote location, not just the selected one.
                steps.add(InvoiceImporter(remoteIds.toList(), this, mode))
                steps.add(CutOffTimesImporter(this))
            }
            22 -> {
                steps.add(MessagingSync(this))
                steps.add(CutOffTimesImporter(this))
            }
            24 -> steps.add(DeliveryOverviewSync(this, prefs.getLocationId()))
            25 -> steps.add(CreditReconciliationImporter(this, prefs.getLocationId()))
            else -> {}
        }
        // New locations replace any partial plan with the full one, so added locations get all
        // data.
        if (changes.hasAddedLocations) {
            steps.clear()
            steps.add(IdentitySync(this, identity))
            steps.add(DatabaseCleanup(mode, this, changes))
            steps.addAll(createSteps(changes))
        }
    }

    /**
     * Runs the synchronization and returns the [TivaException] that stopped it,
     * or null when it completed.
     */
    suspend fun runSync(): Any? {
        withContext(Dispatchers.Main) {
            // Set before runSafely starts, so the logged duration includes the dispatcher switch.
            startTime = System.nanoTime()
        }
        return runSafely()
    }

    /**
     * Builds the full step list for all currently assigned locations.
     */
    fun createSteps(changes: LocationChanges): List<ImportTask> {
        val currentIds = changes.currentIds
        val list = currentIds.toList()
        val itemsImporter = ItemsImporter(mode, this)
        // True when more than half of the previously stored locations are no longer assigned.
        val mostLocationsRemoved: Boolean
        if (changes.noLocations) {
            mostLocationsRemoved = false
        } else {
            val size = currentIds.size
            // Key false holds previous ids no longer assigned; a missing key means none were
            // removed.
            val grouped = changes.previousIds.groupBy { currentIds.contains(it) }
            // Integer division: with 4 current ids and 3 removed, 3 > 4 / 2 = 2 gives true.
            mostLocationsRemoved = (grouped[false]?.size ?: 0) > size / 2
        }
        // List order is execution order: items first, then location items.
        return listOf(
            itemsImporter,
            LocationItemsImporter(this, prefs, mode, list, mostLocationsRemoved),
            ParLevelQuantitiesImporter(list, this, mode),
            InventoriesSync(this),
            PromoPowersSync(this),
            SmartSetsImporter(this),
            HashTagsSync(this),
            NewItemsSync(this),
            PreBookItemsImporter(this),
            InvoiceImporter(list, this, mode),
            FlyersSync(this),
            CgoSync(this),
            OrdersSync(this),
            RetailPriceImporter(mode, this),
            MessagingSync(this),
            WarehouseInventorySync(this),
            CutOffTimesImporter(this),
            CriticalItemsSync(list, this, mode)
        )
    }

    suspend fun runSafely(): Any? {
        return try {
            // Steps receive this Default-dispatcher scope.
            withContext(Dispatchers.Default) {
                SynchronizeJob(this@Synchronizer)(this)
            }
        } catch (e: TivaException) {
            e
        }
    }

    /**
     * Forwards non-empty progress updates from importers to [context].
     */
    override fun notifyProgress(vararg holders: ProgressHolder) {
        // Empty updates are dropped, never forwarded.
        if (holders.isNotEmpty()) context(holders)
    }
}
