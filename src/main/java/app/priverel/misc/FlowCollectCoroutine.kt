/*
 * Returns a coroutine body that hands ScopeLayoutHost the scope handle and a TrackChangesLambda
 * built around the change tracker.
 */
package app.priverel.misc

import app.input.ScopeHandle
import app.lambdas.ScopeLayoutHost
import kotlinx.coroutines.CoroutineScope

fun flowCollectCoroutine(
    repository: ScopeHandle,
    params: ChangeTracker,
): suspend CoroutineScope.() -> Unit = {
    val lambda = TrackChangesLambda(params, null)

    ScopeLayoutHost.handle(repository, lambda)
}
