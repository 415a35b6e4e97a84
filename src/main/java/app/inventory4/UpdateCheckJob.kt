/*
 * Asks Google Play, through the Play Core AppUpdateManager, whether an app update is available.
 * The verbose flag picks the update state set first: silent or with progress. The update info
 * request then sends failures to an InstallResultHandler and success to an UpdateInfoHandler.
 * invoke returns once the listeners are attached, not when the check ends.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.fragment.app.FragmentActivity
import callbacks.UpdateInfoHandler
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.delay

class UpdateCheckJob(private val verbose: Boolean, private val viewModel: ProfileViewModel, private val activity: FragmentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When not verbose, no delay is added before the request.
        if (!verbose) {
            viewModel.updateState.value = UpdateCheckState.CHECKING_SILENTLY
        } else {
            viewModel.updateState.value = UpdateCheckState.CHECKING_WITH_PROGRESS
            // Give the progress indicator a moment to appear
            delay(200L)
        }
        val updater = viewModel.appUpdater
        val context: Context = activity
        val callback = InstallResultHandler(viewModel, 2)
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Both listeners receive the same InstallResultHandler, so failures and later install
        // results are reported in one place.
        appUpdateInfoTask.addOnFailureListener { callback.invoke(it) }
        appUpdateInfoTask.addOnSuccessListener(UpdateInfoHandler(updater, appUpdateManager, context, callback, 7))
    }
}
