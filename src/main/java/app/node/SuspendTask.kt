package app.node

import kotlinx.coroutines.CoroutineScope

/**
 * A piece of work that runs in a coroutine: launching it, or calling it with a scope, runs [run].
 */
interface SuspendTask : suspend (CoroutineScope) -> Unit {
    suspend fun run()

    override suspend fun invoke(scope: CoroutineScope) = run()
}
