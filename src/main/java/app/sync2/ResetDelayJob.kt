package app.sync2

import com.priverel.TivaApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 30 seconds, then starts a silent synchronization if [owner] allows it.
 */
class ResetDelayJob(private val owner: SyncController) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers (the price book screen) launch it in (the continuation is unused). */
    constructor(owner: SyncController, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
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
