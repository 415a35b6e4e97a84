package app.order2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedTaskCoroutine(private val presenter: OrderAttributesFragment) {
    suspend operator fun invoke() {
        // Hides loading after 3 seconds, always on the main thread.
        delay(3000)
        withContext(Dispatchers.Main) { presenter.hideLoading() }
    }
}
