/*
 * Posts a single CriticalItemModel that marks one item at one location as critical or not, through
 * the inherited submitProto; null means success.
 */
package app.submission

import com.priverel.proto.CriticalItem
import errors.TivaException
import app.backend.calls.SyncManager

class CriticalItemUploader(
    private val api: SyncManager
) : ApiUploader() {
    
    override suspend fun postModel(model: Any): Any {
        return api.acquireApi().postCriticalItem(model as CriticalItem.CriticalItemModel)
    }
    
    suspend fun submitCriticalItem(
        locationId: Int,
        itemId: Long,
        isCritical: Boolean
    ): TivaException? {
        // itemId is narrowed from Long to Int with toInt to match the setter.
        val request = CriticalItem.CriticalItemModel.newBuilder()
            .setLocationId(locationId)
            .setItemId(itemId.toInt())
            .setIsCritical(isCritical)
            .build()
        
        val response = submitProto(request)
        
        return when (response) {
            is SubmissionFailed -> response.error
            is SubmissionIdle -> null
        }
    }
}
