package d6

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class e_2(@JvmField val F: l_2, @JvmField val G: CoroutineWorker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // No foreground info is provided, so the future is never completed with a value.
        F.q.j(throw IllegalStateException("Not implemented"))
    }
}
