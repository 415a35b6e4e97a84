package app.inventory4

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MessagingFileViewModel.OpenMessageContinuation(intent: Intent) {
    // A missing extra yields -1.
    val messageId = intent.getLongExtra("EXTRA_MESSAGE_ID", -1L)

    // Checks already loaded messages first and loads by id on IO only when none match.
    selectedFile = repository.getPickerBinding().getMessages().firstOrNull { it.getMessageId() == messageId }
        ?: withContext(Dispatchers.IO) {
            repository.getPickerBinding().loadById(messageId)
        }

    mutableDownloadState.value = selectedFile
    // Only a message that was found is marked seen and persisted.
    selectedFile?.let { item ->
        item.setSeen(true)
        withContext(Dispatchers.IO) {
            PersistItemContinuation(item)
        }
    }
}
