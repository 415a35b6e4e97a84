package app.flow

import app.compose.bridge.ComposerHelper
import app.scroll.CacheLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes a value of [owner] and passes each latest value to [block].
 */
class LoadStateCollector(
    private val owner: CacheLoader,
    private val block: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = ComposerHelper.observe { owner.currentIndex }
        // collectLatest cancels a still-running block when a newer index arrives.
        flow.collectLatest { block(it) }
    }
}
