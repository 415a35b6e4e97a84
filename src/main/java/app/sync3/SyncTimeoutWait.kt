package app.sync3

import app.backend.calls.SyncManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

class SyncTimeoutWait(private val apiProvider: SyncManager) {
    // Returns null when the request fails or takes longer than a minute
    suspend fun fetch(): Long? {
        return try {
            // 60000 ms is one minute; the timeout exception is caught below and becomes null.
            withTimeout(60000L) {
                fetchTimestamp(apiProvider)
            }
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            null
        }
    }
}
