/*
 * Starts an app-update download through the system DownloadManager and keeps track of it. A
 * preparation step runs on the IO dispatcher first. An error handler is then attached to the view
 * model's updater, and an analytics event is logged. Next it builds a request that saves the APK
 * into an app-named folder under the public Downloads directory. The enqueued id is stored on the
 * updater and saved under "last_update_id", and a new progress-tracking job is launched in the
 * updater's scope. Any exception resets the id to -1 and reports a download-failed message through
 * the same handler.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import android.app.DownloadManager
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.URLUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.priverel.TivaApp
import com.priverel.coremark.R
import de.TaggedHandler as DownloadErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download.DownloadReceiver as AppUpdater
import app.download.ClearUpdateIdCoroutine as DownloadPreparation
import app.download.DownloadPollLoop as DownloadProgressTracker
import java.io.File

/**
 * Implements a suspend function type, so an instance can be passed straight to a coroutine builder
 * as its block.
 */
class DownloadUpdateJob(private val viewModel: ProfileViewModel, private val downloadUrl: String) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(viewModel: ProfileViewModel, downloadUrl: String, continuation: Continuation<*>?) : this(viewModel, downloadUrl)

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the preparation returns, so it has fully finished before the
        // new download is set up.
        withContext(Dispatchers.IO) { DownloadPreparation(viewModel.appUpdater, null).invokeSuspend(Unit) }
        val updater = viewModel.appUpdater
        val errorHandler = DownloadErrorHandler(19, viewModel)
        // The handler is attached before the try, so the catch branch reports through the same
        // handler the updater now holds.
        updater.errorHandler = errorHandler
        val analytics: FirebaseAnalytics = TivaApp.instance.analytics
        val bundle = Bundle()
        bundle.putString("update_type", "tiva_auto_update")
        analytics.logEvent("UPDATE_EVENT", bundle)
        try {
            val fileName = URLUtil.guessFileName(downloadUrl, null, null) ?: ""
            // Without a usable Downloads folder the file name is used on its own
            val directory: File? = try {
                val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath
                val dir = File(File(absolutePath), TivaApp.instance.getString(R.string.app_name))
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                dir
            } catch (e: Exception) {
                null
            }
            val destination = File(directory, fileName)
            val manager = AppUpdater.getDownloadManager(TivaApp.instance)
            // With no DownloadManager nothing is enqueued, and no error is reported; the stored id
            // and preference keep their earlier values.
            if (manager != null) {
                val request = DownloadManager.Request(Uri.parse(downloadUrl))
                request.setAllowedNetworkTypes(3)
                request.setDestinationUri(Uri.fromFile(destination))
                request.setMimeType("application/vnd.android.package-archive")
                request.setVisibleInDownloadsUi(true)
                request.setTitle(TivaApp.instance.getString(R.string.app_name))
                request.setDescription(TivaApp.instance.getString(R.string.d_custom_update_title))
                request.setNotificationVisibility(1)
                updater.downloadId = manager.enqueue(request)
                // An earlier tracker is cancelled before the new one starts, so only one loop
                // runs, and it follows the id just enqueued.
                val job = updater.progressJob
                if (job != null) {
                    job.cancel(null)
                    updater.progressJob = null
                }
                updater.progressJob = updater.scope.launch(Dispatchers.IO, block = DownloadProgressTracker(updater, null))
                val settings = updater.settings
                val downloadId = updater.downloadId
                (settings.preferences as SharedPreferences).edit().putLong("last_update_id", downloadId).apply()
            }
        } catch (e: Exception) {
            // Resetting to -1 keeps the updater from holding an id when a later step failed after
            // enqueue succeeded.
            updater.downloadId = -1L
            errorHandler.onError(TivaApp.instance.getString(R.string.lbl_download_failed))
        }
    }
}
