package app.inventory4

import kotlinx.coroutines.CoroutineScope

internal class LoadAndPostContinuation(private val owner: SyncViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pending = owner.pending
        // Posts Synced, or Failed after a cache initialization error.
        pending.postValue(owner.performSync())
    }
}
