package app.backend.calls

class SignatureKeyRequest constructor(private val service: BackendApiClient) {
    /**
     * The whole HTTP response is returned, whatever its status.
     */
    suspend operator fun invoke() = this.service.delegate.getSignatureKey()
}
