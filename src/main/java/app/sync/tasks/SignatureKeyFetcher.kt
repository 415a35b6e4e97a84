package app.sync.tasks

import app.backend.calls.SyncManager
import app.order.InventorySyncAction as LoginFlow
import dialogs.ProgressDialogBuilder

class SignatureKeyFetcher(private val owner: LoginFlow) {

    /**
     * Returns the raw response; the caller checks status and body.
     */
    suspend fun fetch() = (owner.webApi as SyncManager).acquireApi().getSignatureKey()
}

/** The sign-in step's workflow (InventorySyncAction mode 2 runs in a LoginWorkflowBuilder). */
internal val LoginFlow.owner get() = workflow

/** Mode 2's DownloadReceiver. */
internal val LoginFlow.downloadReceiver get() = syncService

/** Mode 2's SyncManager. */
internal val LoginFlow.webApi get() = inventoryRepository

/** The progress dialog's dismiss, as the sign-in handler calls it. */
internal fun ProgressDialogBuilder.hide() = dismiss()
