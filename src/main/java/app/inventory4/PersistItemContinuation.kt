/*
 * Suspending extension that saves one message through the view model's message store.
 */
package app.inventory4

import app.message.MessageEntity

suspend fun MessagingFileViewModel.PersistItemContinuation(item: MessageEntity) {
    repository.messageStore.persist(item)
}
