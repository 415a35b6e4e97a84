package app.download

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DownloadPollLoop(
    private val owner: DownloadReceiver
) : suspend (CoroutineScope) -> Unit {

    /** The form DownloadUpdateJob launches it in (the continuation is unused). */
    constructor(owner: DownloadReceiver, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is read once, so later changes to downloadId don't redirect this poll.
        val id = owner.downloadId
        DownloadReceiver.pollProgress(owner, id)
    }
}
