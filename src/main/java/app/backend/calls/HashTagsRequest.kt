/*
 * Invoking this suspend operator returns the delegate's getHashTags result unchanged.
 */
package app.backend.calls

class HashTagsRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getHashTags()
}
