/*
 * Looks up the intent's message among the loaded messages, or loads it on IO if it is not there.
 * It publishes the result as the download state, then marks it seen and persists it on IO.
 */
package app.inventory4

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenMessageContinuation(
    private val intent: Intent,
    private val owner: MessagingFileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing extra gives -1, which is then looked up like any other id.
        val messageId = intent.getLongExtra("EXTRA_MESSAGE_ID", -1L)
        owner.selectedFile = owner.repository.messageStore.messages.firstOrNull { it.messageId == messageId }
            ?: withContext(Dispatchers.IO) {
                owner.repository.messageStore.loadById(messageId)
            }
        owner.mutableDownloadState.value = owner.selectedFile
        owner.selectedFile?.let { item ->
            item.seen = true
            // seen is set first so that the saved copy is marked seen, and only a non-null message
            // is saved.
            withContext(Dispatchers.IO) {
                owner.PersistItemContinuation(item)
            }
        }
    }
}
