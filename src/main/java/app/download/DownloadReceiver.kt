package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.version.VersionData
import app.factory.ObjectLocator
import de.TaggedHandler
import app.inventory4.DownloadResetState
import app.inventory4.DownloadSuccess
import app.inventory4.DownloadFailure
import app.inventory4.ProfileViewModel
import app.service.DownloadService
import app.settings.AppPreferences
import com.priverel.TivaApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job


/**
 * Receives broadcast about download success and update other listeners
 */
class DownloadReceiver : BroadcastReceiver() {

    val downloadService: DownloadService =
        ObjectLocator.getInstance(DownloadService::class.java)
    val scope = CoroutineScope(Dispatchers.IO)
    @JvmField var downloadId = -1L
    @JvmField var callback: TaggedHandler? = null
    @JvmField var downloadJob: Job? = null
    var statusObserver: VersionData? = null

    fun cancelDownload() {
        callback?.let {
            (it.target as ProfileViewModel).mutableEvent.postValue(
                DownloadResetState.INSTANCE
            )
        }
        if (downloadId != -1L) {
            getDownloadManager(TivaApp.instance)?.remove(downloadId)
            // -1 marks that no download is tracked.
            downloadId = -1L
        }
        downloadJob?.cancel()
        downloadJob = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // Broadcasts for any other download are ignored.
        if (id == null || downloadId != id) {
            return
        }
        val uri = getDownloadManager(TivaApp.instance)?.getUriForDownloadedFile(downloadId)
        if (uri != null) {
            callback?.let {
                (it.target as ProfileViewModel).mutableEvent.postValue(
                    DownloadSuccess(uri)
                )
            }

            downloadJob?.cancel()
            downloadJob = null
            // Clearing the id makes later broadcasts for it ignored and keeps cancelDownload from
            // removing the finished file.
            downloadId = -1L
            return
        } else {
            // A null URI means the file is missing; the id and job stay as they are.
            callback?.showError("File is not found")
        }
    }

    companion object {

        @JvmStatic fun getDownloadManager(app: TivaApp?): DownloadManager? {
            return app?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        }

        /**
         * Checks the download once a second and reports progress and failure on the main thread
         * until it has succeeded or failed.
         */
        suspend fun pollProgress(owner: DownloadReceiver, downloadId: Long) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            var cont = true
            while (cont) {
                // A null manager or cursor, or an empty cursor, skips this pass and polling
                // continues; use closes the cursor each pass.
                getDownloadManager(TivaApp.instance)?.query(query)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val reasonIdx = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                        val reason =
                            if (reasonIdx > 0) cursor.getInt(reasonIdx) else -1
                        val currentIdx =
                            cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val totalIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        // A missing status column counts as failure, which ends the loop.
                        val status =
                            if (statusIdx != -1) cursor.getInt(statusIdx) else DownloadManager.STATUS_FAILED
                        val current = if (currentIdx != -1) cursor.getInt(currentIdx) else 0
                        val total = if (totalIdx != -1) cursor.getInt(totalIdx) else 0

                        // Failure is reported on the main thread before the loop ends.
                        if (status == DownloadManager.STATUS_FAILED) {
                            withContext(Dispatchers.Main) {
                                DownloadErrorCoroutine(owner, reason, null).invokeSuspend(Unit)
                            }
                        }
                        // Success and failure are final: the job is dropped and the loop stops
                        // after this pass.
                        cont = if (status == DownloadManager.STATUS_SUCCESSFUL
                            || status == DownloadManager.STATUS_FAILED
                        ) {
                            owner.downloadJob?.cancel()
                            owner.downloadJob = null
                            false
                        } else {
                            true
                        }
                        // A zero total is skipped to avoid dividing by zero.
                        if (total != 0) {
                            // current is widened to Long before multiplying, so 512 of 2048 bytes
                            // gives 51200 / 2048 = 25.
                            val percentage = (current * 100L) / total
                            withContext(Dispatchers.Main) {
                                ProgressReportCoroutine(owner, percentage, current, total, null).invokeSuspend(Unit)
                            }
                        }
                    }
                }
                // Polls once a second; delay is cancellable, so cancelling the running job stops
                // the loop here.
                delay(1000)
            }
        }

        /**
         * pollProgress as its decompiled frame (DownloadQueryCoroutine) resumes it, statically with
         * a placeholder id: polling goes on for the download the receiver tracks.
         */
        @JvmStatic
        suspend fun pollProgress(owner: DownloadReceiver, resumed: Int) {
            pollProgress(owner, owner.downloadId)
        }
    }

    // update (pricing): the names the price book's update check (ConnectionCheckTask) reads.
    /** The update offer that the last lookup found (statusObserver), null before any. */
    val connection: VersionData?
        get() = statusObserver

    /** downloadService, which runs the price book's update lookup (GatewayRequest). */
    val client: DownloadService
        get() = downloadService

    // ---- devices: the names the update download (DownloadUpdateJob, ClearUpdateIdCoroutine) uses ----

    /** callback: the handler that a failed download reports through. */
    var errorHandler: TaggedHandler?
        get() = callback
        set(value) {
            callback = value
        }

    /** downloadJob: the running progress poll. */
    var progressJob: Job?
        get() = downloadJob
        set(value) {
            downloadJob = value
        }

    /** The app's preferences, which keep the last download's id ("last_update_id"). */
    @JvmField val progressQueue: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    /** progressQueue under the name DownloadUpdateJob reads it by. */
    val settings: AppPreferences
        get() = progressQueue
}

/**
 * A download failed: the ProfileViewModel that the receiver's callback was made for gets a
 * DownloadFailure with the message, beside the reset and success events above.
 */
fun TaggedHandler.showError(message: String) {
    (target as ProfileViewModel).mutableEvent.postValue(DownloadFailure(message))
}
