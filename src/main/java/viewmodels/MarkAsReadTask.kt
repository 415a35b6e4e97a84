package viewmodels

import app.inventory4.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks one message seen (the notifications list's mark-as-read): the stored row is read by id,
 * its seen flag set and written back, and the list is loaded again. An id with no row does
 * nothing. The completion is the one its callers hand a coroutine body; it is not used.
 */
class MarkAsReadTask(
    private val viewModel: HomeViewModel,
    private val messageId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.repo.messageStore
        val message = store.loadById(messageId) ?: return
        message.seen = true
        store.persist(message)
        store.loadAll()
    }
}
