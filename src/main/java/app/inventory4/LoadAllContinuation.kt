package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Loads every message through the picker binding; the result is discarded.
 */
class LoadAllContinuation(private val host: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(host: HomeViewModel, continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        host.repo.messageStore.loadAll()
    }
}
