/*
 * Invoking passes the stored user id to the delegate's getMessages.
 */
package app.backend.calls

class MessagesRequest constructor(private val service: BackendApiClient,
	private val userId: Long) {
    suspend operator fun invoke() = this.service.delegate.getMessages(this.userId)
}
