/*
 * Runs one synchronization at a time and reports its progress to registered listeners. startSync
 * checks the in-progress flag and the network, marks a sync as running and launches runSync on the
 * main scope. runSync runs a Synchronizer for the chosen type, then the terms check, then
 * finishSync, and only after that tells listeners SyncError or SyncSuccess. syncInProgress,
 * syncType and job are shared state; cancelSync acts on job only while it is set.
 */
package app.sync2

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.priverel.TivaApp
import com.priverel.coremark.R
import com.priverel.fragments.dialogs.progress.ProgressHolder

import java.util.Date

import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.coroutine.TermsChecker
import app.device.AppUtils
import errors.NetworkException
import errors.TivaException
import cgo.CgoSyncResultEvent
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.state.ScreenState
import app.menu.DayMath

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncController {
    var job: Synchronizer? = null
    var syncType: SyncType? = null
    var syncInProgress = false
    @JvmField val listeners = LinkedHashSet<SyncStateListener>()
    val sessionManager = ObjectLocator.getInstance(AppPreferences::class.java)
    /** sessionManager under the name the screens read. */
    @JvmField val preferences: AppPreferences = sessionManager
    val webApi = ObjectLocator.getInstance(SyncManager::class.java)
    val syncStatus = ObjectLocator.getInstance(EntityHolder::class.java)
    val termsChecker = ObjectLocator.getInstance(TermsChecker::class.java)
    val scope = CoroutineScope(Dispatchers.Main)

    suspend fun runSync() {
        var silentSync = false

        // Returns when no type is set; startSync assigns syncType before launching this.
        if (syncType == null) {
            return
        }

        if (!checkSyncConditions()) return

        // Only primary types announce a start, and that start is cancelable only for PARTIAL.
        if (SyncTypeGroups.isPrimarySyncType(syncType)) {
            listeners.forEach { listener ->
                val cancelable = syncType != null && syncType == SyncType.PARTIAL
                listener.onStateChanged(SyncStarting(cancelable, syncType!!))
            }
            delay(300)
        }

        // run sync; the result is the error, if any
        val synchronizer = Synchronizer(syncType!!, sessionManager, webApi) {
        }
        job = synchronizer
        val errorDetails = synchronizer.runSync()
        webApi.clearRetrofits()
        syncStatus.isSyncing.set(true)

        // silentSync is true if any step's class name is in Synchronizer.stepClassNames. Failing
        // that, a failed run for a logged-in, synced user also counts, since isSyncing was set
        // true just above.
        job?.let {
            silentSync = it.steps.map { step -> step::class.java.name }
                    .any { step -> Synchronizer.stepClassNames.contains(step) }
        }
        if (!silentSync) {
            silentSync = (errorDetails != null &&
                    sessionManager.isLoggedInAndSynced()
                    && syncStatus.isSyncing.get())
        }

        termsChecker.check(silentSync)

        // From here on, cancelSync finds no job to flag.
        job = null

        // The location-changed toast shows only once, because the flag is cleared right after it.
        if (sessionManager.prefs.getBoolean("location_reassigned", false)) {
            val context: Context = TivaApp.instance
            Toast.makeText(context, context.getString(R.string.lbl_current_location_changed), Toast.LENGTH_LONG).show()
            sessionManager.prefs.edit().putBoolean("location_reassigned", false).apply()
        }

        // finishSync runs before listeners hear the result, so syncInProgress is already false
        // when they react, and a new startSync is accepted.
        if (errorDetails != null) {
            finishSync(true)

            listeners.forEach { listener -> listener.onStateChanged(SyncError(errorDetails as TivaException, syncType!!)) }

            if (syncType != null && syncType == SyncType.SILENT) {
                showMessage(TivaApp.instance.getString(R.string.msg_error_sync_completed))
            }
        } else {
            finishSync(false)

            listeners.forEach { listener -> listener.onStateChanged(SyncSuccess(syncType!!)) }

            // Non-silent runs reset the screen state to DEFAULT; a silent run reports completion
            // in a toast instead.
            if (syncType == null || syncType != SyncType.SILENT) {
                (TivaApp.instance.appState.screenState as ScreenState).update(ScreenState.DEFAULT)
            } else {
                showMessage(TivaApp.instance.getString(R.string.msg_sync_completed))
            }
        }
    }

    fun shouldSilentSync(): Boolean {
        if (this.syncInProgress) return false // checking whether sync is currently in progress

        // Example: silent sync is at its default of true, the user is logged in and synced, and no
        // last_sync_date is stored. The epoch is then used, the day count is positive, and this
        // returns true.
        return sessionManager.prefs.getBoolean("enable_silent_sync", true)
                && sessionManager.isLoggedInAndSynced()
                && DayMath.daysSince(Date(sessionManager.prefs.getLong("last_sync_date", 0L))) > 0
    }

    /**
     * runSync calls this again when its coroutine starts. Without network, primary types reset the
     * app's sync state, get a SyncError with NetworkException and have onSyncFinished signalled;
     * every type has syncInProgress cleared and returns false.
     */
    fun checkSyncConditions(): Boolean {
        val networkAvailable = AppUtils.isNetworkAvailable()
        if (!networkAvailable) {
            if (SyncTypeGroups.isPrimarySyncType(syncType)) {
                TivaApp.instance.appState.resetSyncState()

                listeners.forEach { listener ->
                    listener.onStateChanged(SyncError(NetworkException(), syncType!!))
                }
            }
            syncInProgress = false
            if (SyncTypeGroups.isPrimarySyncType(syncType)) {
                TivaApp.instance.syncNotifier().onSyncFinished()
            }
            return false
        }
        return true
    }

    fun finishSync(error: Boolean) {
        // sync_type is the toString of syncType, which is "null" when no type is set.
        TivaApp.instance.analytics.logEvent("synchronization_event", Bundle().apply {
            putString("sync_type", syncType.toString())
            putString("sync_result", if (error) "ERROR" else "SUCCESS")
        })
        syncInProgress = false
        if (SyncTypeGroups.isPrimarySyncType(syncType)) {
            TivaApp.instance.syncNotifier().onSyncFinished()
        }
        EventBus.getDefault().post(CgoSyncResultEvent().apply { success = !error })
    }

    fun startSync(type: SyncType) {
        // A request made while a sync runs is dropped with a toast and leaves syncType unchanged.
        if (syncInProgress) {
            Toast.makeText(TivaApp.instance, R.string.t_msg_synchronization_already_run, Toast.LENGTH_SHORT).show()
            return
        }
        // syncType is set before the network check because checkSyncConditions reads it.
        syncType = type
        if (!checkSyncConditions()) {
            return
        }
        (TivaApp.instance.appState.screenState as ScreenState).update(ScreenState.DEFAULT)
        // This is set before launching, so a repeat startSync made before runSync begins is
        // rejected.
        syncInProgress = true
        if (SyncTypeGroups.isPrimarySyncType(syncType)) {
            TivaApp.instance.syncNotifier().onSyncStarted()
        }
        scope.launch {
            runSync()
        }
    }

    /** startSync under the name the price book screen's sync request subscriber calls. */
    fun requestSync(type: SyncType) = startSync(type)

    /** startSync under the name the screens' event bus posts a sync type by. */
    fun post(type: SyncType) = startSync(type)

    /** shouldSilentSync under the name the price book screen asks before its delayed sync. */
    fun shouldSync(): Boolean = shouldSilentSync()

    fun cancelSync() {
        // Does nothing unless a sync is running. Primary types first get a canceling progress at
        // 0. If job is set, it is then flagged cancelled and each of its steps has started set to
        // true.
        if (!syncInProgress) return
        if (SyncTypeGroups.isPrimarySyncType(syncType)) {
            listeners.forEach { listener ->
                listener.onStateChanged(SyncLoading(ProgressHolder().apply {
                    this.progress = 0
                    this.message = TivaApp.instance.getString(R.string.d_msg_sync_canceling)
                }, null))
            }
        }
        job?.run {
            cancelled.set(true)
            steps.forEach { it.started.set(true) }
        }
    }

    /** A silent sync's outcome, told in a long toast (the sync runs on the main dispatcher). */
    private fun showMessage(message: String) {
        Toast.makeText(TivaApp.instance, message, Toast.LENGTH_LONG).show()
    }
}
