/*
 * Builds a quantity-on-hand message for one item at one location, posts it through submitProto,
 * and returns the upload error or null, without touching local data.
 */
package app.submission

import app.backend.calls.SyncManager
import com.priverel.proto.QuantityOnHand
import errors.TivaException

class QuantityOnHandSubmitter(private val serviceHolder: SyncManager)  : ApiUploader(){

    override suspend fun postModel(model: Any): Any = serviceHolder.acquireApi().postQuantityOnHand(model as QuantityOnHand.QuantityOnHandModel)

    suspend fun submitQuantityOnHand(locationId: Int, itemId: Int, quantityOnHand: Int): TivaException? {
        val quantityOnHandBuilder = QuantityOnHand.QuantityOnHandModel.newBuilder()
        quantityOnHandBuilder.locationId = locationId
        quantityOnHandBuilder.itemId = itemId
        quantityOnHandBuilder.quantityOnHand = quantityOnHand
        val quantityOnHandModel = quantityOnHandBuilder.build()

        // The when has no else branch, so SubmissionFailed and SubmissionIdle must be the only
        // states submitProto can return.
        return when(val state = submitProto(quantityOnHandModel))
        {
            is SubmissionFailed ->
            {
                state.error
            }
            is SubmissionIdle ->  null
        }
    }
}
