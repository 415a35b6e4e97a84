package app.message

import callbacks.Action
import common.BadgeUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The push worker's wait for a message's preview file (DownloadQueue.register): resumes with the
 * stored file's path once it is there, or fails the wait when the download failed.
 */
class MessagingFileAction(private val continuation: CancellableContinuation<String>, private val fileName: String) : Action {

    override fun onSuccess() {
        if (continuation.isActive) continuation.resume(BadgeUtils.getFileStorage().getFilePath(fileName))
    }

    override fun onError() {
        if (continuation.isActive) continuation.resumeWithException(IllegalStateException("Messaging file $fileName not downloaded"))
    }
}
