/*
 * Finishes sign-in once the server's signature key arrives. handle() fetches the key on the IO
 * dispatcher and turns a failed or empty response into exceptions. It then hides the progress
 * dialog, stores the signed password and related preferences, detaches the download receiver,
 * points Glide at the sync client and calls the step's onSuccess. Each failure path also hides the
 * dialog and passes an exception, with the step's callback, to the step's error handler.
 */
package app.sync.tasks

import app.backend.calls.SyncManager
import app.compose.support.PasswordContext
import app.download.DownloadReceiver
import errors.ItemNotFoundException
import errors.TimeoutException2 as NoSpaceException
import errors.ConnectionTimeoutException
import errors.TivaException
import errors.TivaHttpException
import errors.WrappedException as UnexpectedException
import app.order.InventorySyncAction as LoginFlow
import loginflow.LoginWorkflowBuilder as LoginStep
import dialogs.ProgressDialogBuilder as ProgressController
import app.settings.AppPreferences
import app.update.ErrorReporter

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureResponseHandler(private val progress: ProgressController, private val owner: LoginFlow) {

    /** The form the sign-in step starts it in; the third argument is not used. */
    constructor(progress: ProgressController, owner: LoginFlow, unused: Any?) : this(progress, owner)

    /** handle(), run as the body of the coroutine the sign-in step launches. */
    suspend operator fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        try {
            val response = withContext(Dispatchers.IO) {
                SignatureKeyFetcher(owner).fetch()
            }
            // A non-2xx reply becomes a TivaHttpException carrying the status code, message and
            // raw response; the matching catch below converts it with toAppException.
            if (!response.isSuccessful) {
                throw TivaHttpException(response.code(), response.message(), response)
            }
            if (response.body() == null) {
                throw ItemNotFoundException()
            }
            // The whole body is read and decoded as UTF-8 to give the key text.
            val signatureKey = String(response.body()!!.bytes(), Charsets.UTF_8)

            progress.hide()

            // save signature
            (owner.settings as AppPreferences).run {
                // The password is signed with the key and trimmed. If a key or algorithm error
                // occurs, it is reported and null is stored, which the SharedPreferences editor
                // treats as removing the entry.
                val signature: String? = try {
                    PasswordContext.sign((owner.owner as LoginStep).loginData.password, signatureKey).trim()
                } catch (e: InvalidKeyException) {
                    ErrorReporter.report(e)
                    null
                } catch (e: NoSuchAlgorithmException) {
                    ErrorReporter.report(e)
                    null
                }
                prefs.edit().putString("signature", signature).apply()
                // The password's String.hashCode is stored alongside the signature, and the
                // cut-off notify preference is reset to its default on each successful sign-in.
                setPasswordHash((owner.owner as LoginStep).loginData.password.hashCode())
                prefs.edit().putLong("pref_cut_off_time_notify_hour", AppPreferences.DEFAULT_CUT_OFF_MILLIS).apply()
            }

            (owner.downloadReceiver as DownloadReceiver).run {
                statusObserver = null
                cancelDownload()
                callback = null
            }
            // Glide's shared registry then loads GlideUrl images with an OkHttp client built by
            // the sync manager.
            Glide.get((owner.owner as LoginStep).activity)
                    .registry
                    .replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory((owner.webApi as SyncManager).buildClient()))

            (owner.owner as LoginStep).onSuccess()
        } catch (e: ItemNotFoundException) {
            // Catch clauses are tried in order, so these two specific types are handled before the
            // general TivaException branch.
            progress.hide()
            val step = owner.owner as LoginStep
            step.errorHandler.handleError(e, step.callback)
        } catch (e: TivaHttpException) {
            progress.hide()
            (owner.owner as LoginStep).errorHandler.handleError(
                    TivaHttpException.toAppException(e), (owner.owner as LoginStep).callback)
        } catch (e: TivaException) {
            progress.hide()
            val errorHandler = (owner.owner as LoginStep).errorHandler
            // The original exception is reported, but the handler only sees the replacement; a
            // null message falls through to UnexpectedException.
            ErrorReporter.report(e)
            val message = e.message
            // Maps by message text: "ENOSPC" gives NoSpaceException, "Connection timed out" gives
            // ConnectionTimeoutException, anything else gives UnexpectedException (the generic dialog).
            val exception: TivaException = if (message != null && message.contains("ENOSPC")) {
                NoSpaceException()
            } else {
                val message1 = e.message
                if (message1 != null && message1.contains("Connection timed out")) ConnectionTimeoutException() else UnexpectedException()
            }
            errorHandler.handleError(exception, (owner.owner as LoginStep).callback)
        }
    }
}
