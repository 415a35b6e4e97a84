/*
 * Checks for a network connection, then either reports an error straight to the error handler or
 * hands a gateway request to the owner's download service. Both outcome handlers are
 * InstallResultHandler instances on the same owner, told apart by 0 for success and 1 for error.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import app.device.AppUtils
import app.request.GatewayRequest as MultiModeHandler
import errors.TivaException as AppException
import kotlinx.coroutines.CoroutineScope

class CheckConnectionContinuation(private val owner: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: ProfileViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val downloader = owner.downloadReceiver
        val onSuccess = InstallResultHandler(owner, 0)
        val onError = InstallResultHandler(owner, 1)
        // With no network, no request is built and the download service is never called.
        if (!AppUtils.isNetworkAvailable()) {
            onError.invoke(AppException("No internet connection"))
        } else {
            val handler = MultiModeHandler(downloader, onSuccess, onError, 28)
            downloader.downloadService.execute(handler)
        }
    }
}
