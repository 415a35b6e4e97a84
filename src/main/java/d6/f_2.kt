/*
 * Coroutine body that runs worker E's doWork and hands the result to worker.H through j, or any
 * thrown error through k.
 */
package d6

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val E: CoroutineWorker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val worker = E
        try {
            val result = worker.doWork()
            worker.H.j(result)
        } catch(t: Throwable) {
            worker.H.k(t)
        }
    }
}
