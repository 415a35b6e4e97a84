package app.download

class DownloadPollLoop(
    private val owner: DownloadReceiver
) {
    suspend operator fun invoke() {
        // The id is read once, so later changes to downloadId don't redirect this poll.
        val id = owner.downloadId
        DownloadReceiver.pollProgress(owner, id)
    }
}
