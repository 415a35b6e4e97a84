/*
 * Suspending extension that has the HomeViewModel's message store load one message by id.
 */
package app.inventory4

suspend fun HomeViewModel.LoadByIdContinuation(messageId: Long) {
        repo.messageStore.loadById(messageId)
}
