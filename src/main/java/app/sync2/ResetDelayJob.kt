package app.sync2

import com.priverel.TivaApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 30 seconds, then starts a silent synchronization if [owner] allows it.
 */
class ResetDelayJob(private val owner: SyncController) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during this wait skips the sync.
        delay(30000L)
        if (owner.shouldSilentSync()) {
            // Status and flag are set before the primary-type check, which reads syncType.
            owner.syncType = SyncType.SILENT
            owner.syncInProgress = true
            if (SyncTypeGroups.isPrimarySyncType(owner.syncType)) {
                TivaApp.instance().onSyncStarted()
            }
            owner.runSync()
        }
    }
}
