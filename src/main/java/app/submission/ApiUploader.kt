/*
 * Base for uploaders that post one protobuf message and reduce the outcome to a nullable
 * TivaException. submitProto switches to Dispatchers.IO and runs PostRequestCoroutine, which calls
 * postRequest, then executeRequest, then the subclass's postModel.
 */
package app.submission

import com.google.protobuf.MessageLite
import com.priverel.proto.SubmissionStatus
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import errors.DetailException
import errors.TivaException
import errors.WrappedException

abstract class ApiUploader {
    
    /**
     * Must return a retrofit2.Response, because postModelCall casts the result to it.
     */
    abstract suspend fun postModel(model: Any): Any
    
    suspend fun submitProto(proto: MessageLite): SubmissionState {
        return withContext(Dispatchers.IO) {
            PostRequestCoroutine(this@ApiUploader, proto).run()
        }
    }
    
    private suspend fun postModelCall(payload: Any): Response<*> {
        val response = postModel(payload)
        return response as Response<*>
    }
    
    private suspend fun executeRequest(payload: Any): TivaException? {
        return try {
            val response = postModelCall(payload)
            if (response.isSuccessful) {
                // A successful body that is absent, has no isSuccess field, or has isSuccess true
                // counts as success and yields null.
                val status = response.body() as SubmissionStatus.SubmissionStatusModel?
                if (status == null || !status.hasIsSuccess()) {
                    return null
                }
                val result = response.body() as SubmissionStatus.SubmissionStatusModel?
                if (result == null || result.getIsSuccess()) {
                    return null
                }
            }
            
            // Retrofit gives no errorBody for a successful response, so a 2xx body with isSuccess
            // false falls through to the HTTP status message as the reason.
            val errorBody = response.errorBody()
            val status = errorBody?.bytes()?.let { SubmissionStatus.SubmissionStatusModel.parseFrom(it) }
            val reason = status?.getMessage() ?: response.message().toString()
            DetailException(reason)
        } catch (e: IOException) {
            WrappedException(e)
        }
    }
    
    internal suspend fun postRequest(payload: Any): TivaException? {
        return executeRequest(payload)
    }

    companion object {
        /** executeRequest on the uploader, under the static name its resume frame DeleteContinuation re-enters. */
        @JvmStatic
        suspend fun executeRequest(uploader: ApiUploader, payload: Any): TivaException? = uploader.executeRequest(payload)
    }
}
