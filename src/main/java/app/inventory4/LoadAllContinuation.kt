package app.inventory4

import kotlinx.coroutines.CoroutineScope

/**
 * Loads every message through the picker binding; the result is discarded.
 */
class LoadAllContinuation(private val host: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.repo.messageStore.loadAll()
    }
}
