package app.flow

import app.motion.ScrollPolicy
import app.scroll.CacheLoader
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [owner] to position [count] using [policy].
 */
class ScheduleJob(
    private val owner: CacheLoader,
    private val count: Int,
    private val policy: ScrollPolicy
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Target and policy are fixed at construction, so each call repeats the same move.
        owner.moveTo(count, policy = policy)
    }
}
