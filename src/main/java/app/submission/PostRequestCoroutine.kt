/*
 * Runs one upload through its owner and maps a non-null error to SubmissionFailed, else the shared
 * SubmissionIdle instance.
 */
package app.submission

internal class PostRequestCoroutine(
    private val owner: ApiUploader,
    private val payload: Any
) {
    
    suspend fun run(): SubmissionState {
        val error = owner.postRequest(payload)
        return if (error != null) {
            SubmissionFailed(error)
        } else {
            SubmissionIdle.instance
        }
    }
}
