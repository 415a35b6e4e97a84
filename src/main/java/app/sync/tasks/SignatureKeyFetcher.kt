package app.sync.tasks

import app.backend.calls.SyncManager
import app.flow.LoginFlow

class SignatureKeyFetcher(private val owner: LoginFlow) {

    /**
     * Returns the raw response; the caller checks status and body.
     */
    suspend fun fetch() = (owner.webApi as SyncManager).acquireApi().getSignatureKey()
}
