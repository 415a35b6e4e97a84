package app.request

import android.os.Handler
import android.os.Looper
import app.backend.calls.SyncManager
import app.device.AppUtils
import app.download.DownloadReceiver
import app.factory.ObjectLocator
import app.version.VersionData
import kotlinx.coroutines.runBlocking

/**
 * The price book's update lookup (kind 17, the only kind the code builds), run on the download
 * service's thread: asks the server for the app's current version (api/Version). A version newer
 * than the installed one becomes the receiver's update offer (statusObserver) and onFound runs
 * (the price book's callback that shows its "update available" snackbar); with none newer onNone
 * runs, and a failed lookup runs onError. The callbacks run on the main thread.
 */
class GatewayRequest(
    private val receiver: DownloadReceiver,
    private val onNone: Function0<*>,
    private val onError: Function0<*>,
    private val onFound: Function0<*>,
    private val kind: Int
) : Runnable {

    private var onChecked: Function1<VersionData, *>? = null
    private var onFailed: Function1<Throwable, *>? = null

    /**
     * The update screen's check (kind 28, CheckConnectionContinuation): the same lookup, whose
     * answer is always an offer for onChecked: isVisible (here: nothing to install) when the
     * server's version is not newer than the installed one, else the newer version to install.
     * A failed lookup gives onFailed its exception. Both run on the main thread.
     */
    constructor(receiver: DownloadReceiver, onChecked: Function1<VersionData, *>, onFailed: Function1<Throwable, *>, kind: Int) :
        this(receiver, {}, {}, {}, kind) {
        this.onChecked = onChecked
        this.onFailed = onFailed
    }

    override fun run() {
        val checked = onChecked
        if (checked != null) {
            val post: () -> Unit = try {
                val model = runBlocking {
                    ObjectLocator.getInstance(SyncManager::class.java).acquireApi().getVersionModel()
                }
                val version = model.version
                // The server's download address for the new version's package ("" when it gives none).
                val offer = VersionData("", version, model.downloadUrl, false, 0)
                offer.isVisible = !isNewer(version, AppUtils.getVersionName())
                if (!offer.isVisible) {
                    receiver.statusObserver = offer
                }
                { checked.invoke(offer) }
            } catch (e: Exception) {
                { onFailed?.invoke(e) }
            }
            Handler(Looper.getMainLooper()).post { post() }
            return
        }
        val next = try {
            val model = runBlocking {
                ObjectLocator.getInstance(SyncManager::class.java).acquireApi().getVersionModel()
            }
            val version = model.version
            if (isNewer(version, AppUtils.getVersionName())) {
                // api/Version gives the version only: no notes, download address or SDK floor.
                receiver.statusObserver = VersionData("", version, "", false, 0)
                onFound
            } else {
                onNone
            }
        } catch (e: Exception) {
            onError
        }
        Handler(Looper.getMainLooper()).post { next.invoke() }
    }

    companion object {

        /** Compares dotted versions part by part as numbers ("6.10" is newer than "6.9"). */
        @JvmStatic
        fun isNewer(version: String?, installed: String?): Boolean {
            if (version.isNullOrEmpty()) {
                return false
            }
            val parts = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val installedParts = (installed ?: "").split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(parts.size, installedParts.size)) {
                val part = parts.getOrElse(i) { 0 }
                val installedPart = installedParts.getOrElse(i) { 0 }
                if (part != installedPart) {
                    return part > installedPart
                }
            }
            return false
        }
    }
}
