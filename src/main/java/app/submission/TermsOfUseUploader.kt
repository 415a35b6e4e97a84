/*
 * Posts a TermsOfUseModel recording that the terms were accepted now, via the inherited
 * submitProto, and returns null on success or the TivaException.
 */
package app.submission

import com.priverel.proto.TermsOfUse
import java.util.Date
import app.backend.calls.SyncManager
import app.backend.calls.ProtoTimes
import errors.TivaException

class TermsOfUseUploader(
    private val api: SyncManager
) : ApiUploader() {
    
    override suspend fun postModel(model: Any): Any {
        return api.acquireApi().postTermsAccept(model as TermsOfUse.TermsOfUseModel)
    }
    
    suspend fun submitTermsAccept(): TivaException? {
        // The accept time is the device clock at call time, passed to ProtoTimes as epoch
        // milliseconds.
        val now = Date()
        val request = TermsOfUse.TermsOfUseModel.newBuilder()
            .setTermsOfUseAcceptDate(ProtoTimes.toDateTimeOffset(now.time))
            .build()
        
        val response = submitProto(request)
        
        return when (response) {
            is SubmissionFailed -> response.error
            is SubmissionIdle -> null
        }
    }
}
