package app.sync4

import app.request.SizedRequest
import app.sizing.SizeCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the size, stores it on [owner] and hands it to the callbacks that were queued until then.
 */
class ProgressDispatchJob(private val owner: Order2) {

    suspend fun invoke(scope: CoroutineScope) {

        val app = owner.sizeSource as AsyncSizeSource
        val from = app.sizeProvider.awaitSize()

        var toNotify: List<SizeCallback>

        synchronized(scope) {
            owner.result = from

            // Copy and clear under the lock, after result is set, so each queued callback runs
            // exactly once; they are notified outside the lock.
            toNotify = ArrayList(owner.pendingCallbacks)
            owner.pendingCallbacks.clear()
        }

        for (item in toNotify) {
            (item as SizedRequest).onSizeReady(from.width, from.height)
        }
    }
}
