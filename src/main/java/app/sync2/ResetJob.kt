package app.sync2

import kotlinx.coroutines.CoroutineScope

/**
 * Starts a synchronization through [owner].
 */
class ResetJob(private val owner: SyncController) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs at once, without ResetDelayJob's wait or shouldSilentSync check.
        owner.runSync()
    }
}
