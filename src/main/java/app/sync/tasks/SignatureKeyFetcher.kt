package app.sync.tasks

import app.backend.calls.Dispatcher
import app.flow.LoginFlow

class SignatureKeyFetcher(private val owner: LoginFlow) {

    /**
     * Returns the raw response; the caller checks status and body.
     */
    suspend fun fetch() = (owner.webApi as Dispatcher).acquireApi().getSignatureKey()
}
