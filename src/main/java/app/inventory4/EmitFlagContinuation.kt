/*
 * Coroutine body that, when run, emits the stored enabled flag into the owner's searchEnabled
 * flow.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class EmitFlagContinuation(
    private val owner: ComponentListViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.searchEnabled.emit(enabled)
    }
}
