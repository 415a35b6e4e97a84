/*
 * Animates a pager to a fixed page with the supplied float animation spec, suspending until the
 * scroll ends; the scope argument goes unused.
 */
package app.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [owner] to position [count] using [policy].
 */
class ScheduleJob(
    private val owner: PagerState,
    private val count: Int,
    private val policy: AnimationSpec<Float>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.animateScrollToPage(count, animationSpec = policy)
    }
}
