/*
 * Runs the owner's sync and posts the resulting FilterType2 to the owner's pending value.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class LoadAndPostContinuation(private val owner: SyncViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pending = owner.pending
        pending.postValue(owner.performSync())
    }
}
