package com.priverel.workers

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.MergedStatics as c_2
import f2.l_2
import app.factory.ObjectLocator
import files.AppUtils
import graphics.ImageConverter
import images.ImageLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import model.MessageNotificationTypes
import notifications.LogCategory

class PushNotificationWithImageWorker(context: Context, workerParams: WorkerParameters):
    CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): Result {
        try {
            val payloadJson = PushPayloads.current
            val message = c_2.M(payloadJson) ?: return Result.success()
            // The image preview takes precedence over the PDF preview, and empty names count as
            // absent.
            val imageFile = message.imagePreviewFileName.takeUnless { it.isNullOrEmpty() }
                ?: message.pdfPreviewFileName.takeUnless { it.isNullOrEmpty() }

            // Plain-text messages never use a preview file, even when one is set.
            when(message.notificationType) {
                MessageNotificationTypes.PlainText -> {
                    a_2.Z(message)
                }
                else -> {
                    if(imageFile.isNullOrEmpty()) {
                        a_2.a0(message, null)
                    } else {
                        // Suspends until the download resumes; anything thrown here skips the
                        // notification and still ends in success.
                        val notificationImage = ImageConverter.getInstance().toComposeImage(downloadImage(imageFile))
                        a_2.a0(message, notificationImage)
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
         * Suspends until the loader callback resumes the continuation with a String.
         */
        suspend fun downloadImage(url: String) = suspendCancellableCoroutine<String> { continuation ->
            AppUtils.createMessagingFile(url).delete()
            val imageLoader = ObjectLocator.getInstance(ImageLoader::class.java)
            imageLoader.load(
                sourceUrl = url,
                callback = LogCategory(
                    continuation = continuation,
                    url = url
                )
            )
            continuation.invokeOnCancellation(l_2(url, 9))
        }
    }
}
