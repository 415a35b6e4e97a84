/*
 * Shows a notification for a push payload held in the worker's input data. When the message type
 * is not plain text and a preview file name exists, it attaches a preview image. The image is
 * fetched through downloadImage, which suspends the worker until the download queue reports the
 * stored file path. That path is then passed to PushMessages.show.
 */
package com.priverel.workers

import android.content.Context
import app.message.PushMessages
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.factory.ObjectLocator
import app.message.MessagingFileAction
import db.MessagingFiles
import oi.DownloadQueue
import kotlinx.coroutines.suspendCancellableCoroutine
import model.MessageNotificationTypes

class PushNotificationWithImageWorker(context: Context, workerParams: WorkerParameters):
    CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): Result {
        try {
            val payloadJson = inputData
            val message = PushMessages.fromData(payloadJson) ?: return Result.success()
            // Prefers the image preview name and falls back to the PDF preview, with an empty name
            // counting as missing: an image name of "" and a pdf name of "a.pdf" yields "a.pdf",
            // and both empty yields null.
            val imageFile = message.imagePreviewFileName.takeUnless { it.isNullOrEmpty() }
                ?: message.pdfPreviewFileName.takeUnless { it.isNullOrEmpty() }

            when(message.notificationType) {
                MessageNotificationTypes.PlainText -> {
                    PushMessages.show(message)
                }
                else -> {
                    if(imageFile.isNullOrEmpty()) {
                        PushMessages.show(message, null)
                    } else {
                        val notificationImage = downloadImage(imageFile)
                        PushMessages.show(message, notificationImage)
                    }

                }
            }
        } catch (t: Throwable) {
            // Failures are ignored; the work still reports success.
        }

        return Result.success()
    }


    companion object {
        /**
         * Suspends until the messaging file url is stored (downloaded, or already there) and
         * resumes with its path; a failed download fails the wait.
         */
        suspend fun downloadImage(url: String) = suspendCancellableCoroutine<String> { continuation ->
            val imageLoader = ObjectLocator.getInstance(DownloadQueue::class.java)
            // The waiting action is registered before the download starts, so a download that
            // finishes at once still finds a listener to resume the coroutine.
            imageLoader.register(url, MessagingFileAction(continuation, url))
            continuation.invokeOnCancellation { imageLoader.cancel(url) }
            MessagingFiles.createMessagingFile(url).start()
        }
    }

    /** doWork under the name its resume frame (app.work.PushImageWorkerContinuation) re-enters. */
    suspend fun runWork(): Result = doWork()
}
