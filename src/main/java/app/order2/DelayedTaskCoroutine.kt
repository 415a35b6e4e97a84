package app.order2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedTaskCoroutine(private val presenter: OrderAttributesFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the order attributes' SIC hint launches it in (the continuation is unused). */
    constructor(presenter: OrderAttributesFragment, continuation: Continuation<*>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Hides loading after 3 seconds, always on the main thread.
        delay(3000)
        withContext(Dispatchers.Main) { presenter.hideLoading() }
    }
}
