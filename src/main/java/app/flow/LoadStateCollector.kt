package app.flow

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes a value of [owner] and passes each latest value to [block].
 */
class LoadStateCollector(
    private val owner: PagerState,
    private val block: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow { owner.currentPage }
        // collectLatest cancels a still-running block when a newer index arrives.
        flow.collectLatest { block(it) }
    }
}
