/*
 * Coroutine body that, when run, persists the given message through the owner's repository message
 * store.
 */
package app.inventory4

import app.message.MessageEntity
import kotlinx.coroutines.CoroutineScope

class UpdateItemContinuation(
    private val owner: NavigationViewModel,
    private val item: MessageEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.messageStore.persist(item)
    }
}
