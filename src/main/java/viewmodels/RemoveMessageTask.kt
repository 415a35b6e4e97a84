package viewmodels

import app.inventory4.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one message (the notifications list's remove, after its confirmation): its stored row
 * is deleted by id and the list is loaded again. An id with no row deletes nothing.
 */
class RemoveMessageTask(
    private val viewModel: HomeViewModel,
    private val messageId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.repo.messageStore
        store.remove(messageId)
        store.loadAll()
    }
}
