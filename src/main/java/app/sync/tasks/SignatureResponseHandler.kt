package app.sync.tasks

import app.backend.calls.SyncManager
import app.compose.support.PasswordContext
import app.download.DownloadReceiver
import errors.ItemNotFoundException
import app.errors.NoSpaceException
import errors.TimeoutException2
import errors.TivaException
import errors.TivaHttpException
import app.errors.UnexpectedException
import app.flow.LoginFlow
import app.login.LoginStep
import app.progress.ProgressController
import app.settings.AppPreferences
import app.update.ErrorReporter

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureResponseHandler(private val progress: ProgressController, private val owner: LoginFlow) {

    /**
     * Fetches the key off the main thread. Then it signs the password, resets download state and
     * Glide's loader, and completes the login step.
     */
    suspend fun handle() {
        try {
            val response = withContext(Dispatchers.IO) {
                SignatureKeyFetcher(owner).fetch()
            }
            // Non-successful responses become TivaHttpException, handled below.
            if (!response.isSuccessful) {
                throw TivaHttpException(response.code(), response.message(), response)
            }
            if (response.body() == null) {
                throw ItemNotFoundException()
            }
            // The key is decoded as UTF-8; the body is read once here.
            val signatureKey = String(response.body()!!.bytes(), Charsets.UTF_8)

            progress.hide()

            // save signature
            (owner.settings as AppPreferences).run {
                // Signing failures are reported and store a null signature instead of aborting
                // login.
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
                // Only String.hashCode of the password is stored here.
                setPasswordHash((owner.owner as LoginStep).loginData.password.hashCode())
                prefs.edit().putLong("pref_cut_off_time_notify_hour", AppPreferences.DEFAULT_CUT_OFF_MILLIS).apply()
            }

            (owner.downloadReceiver as DownloadReceiver).run {
                // The observer and callback are cleared around the cancel.
                statusObserver = null
                cancelDownload()
                callback = null
            }
            // Glide then loads images through the Dispatcher's OkHttp client.
            Glide.get((owner.owner as LoginStep).activity)
                    .registry
                    .l(OkHttpUrlLoader.Factory((owner.webApi as SyncManager).buildClient()))

            (owner.owner as LoginStep).onSuccess()
        } catch (e: ItemNotFoundException) {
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
            ErrorReporter.report(e)
            val message = e.message
            // Maps by message text: "ENOSPC" gives NoSpaceException, "Connection timed out" gives
            // TimeoutException2, anything else gives UnexpectedException.
            val exception: TivaException = if (message != null && message.contains("ENOSPC")) {
                NoSpaceException()
            } else {
                val message1 = e.message
                if (message1 != null && message1.contains("Connection timed out")) TimeoutException2() else UnexpectedException()
            }
            errorHandler.handleError(exception, (owner.owner as LoginStep).callback)
        }
    }
}
