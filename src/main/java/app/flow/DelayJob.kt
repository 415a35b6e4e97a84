/*
 * Jumps a Compose scroll state straight to a fixed pixel offset, with no animation; the scope is
 * unused.
 */
package app.flow

import androidx.compose.foundation.ScrollState as ListLoader
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [owner] to position [limit].
 */
class DelayJob(
    private val owner: ListLoader,
    private val limit: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.scrollTo(limit)
    }
}
