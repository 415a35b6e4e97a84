/*
 * Turns an ItemFormState into a CgoDraftModel with one CgoItemModel per entry and posts it through
 * the inherited submitProto, returning null on success or the TivaException on failure.
 */
package app.submission

import com.priverel.proto.Cgo
import app.form.ItemFormState
import errors.TivaException
import app.backend.calls.SyncManager

class CgoDraftUploader(
    private val api: SyncManager
) : ApiUploader() {
    
    override suspend fun postModel(model: Any): Any {
        return api.acquireApi().postCgoDraft(model as Cgo.CgoDraftModel)
    }
    
    suspend fun submitCgoDraft(draft: ItemFormState): TivaException? {
        val snapshotBuilder = Cgo.CgoDraftModel.newBuilder()
        val lineBuilder = Cgo.CgoItemModel.newBuilder()
        
        snapshotBuilder.setCgoDraftId(draft.id)
        snapshotBuilder.setLocationId(draft.locationId)
        snapshotBuilder.setCgoStatusId(draft.status)
        snapshotBuilder.setItemsCount(draft.itemsCount)
        snapshotBuilder.setCartonsCount(draft.cartonsCount)
        snapshotBuilder.setTotalCost(draft.totalCost)
        
        val entries = draft.entries
        // A null entries list sends the draft header with no items, just as an empty list would.
        val request = if (entries == null) {
            snapshotBuilder.build()
        } else {
            for (line in entries) {
                // One builder serves every line; clear() wipes the previous line's fields, so a
                // line never inherits values it does not set itself.
                lineBuilder.clear()
                lineBuilder.setCgoItemId(line.id)
                lineBuilder.setCgoDraftId(line.cgoDraftId)
                // The setter takes an Int, so the Long item id is narrowed with toInt.
                lineBuilder.setItemId(line.itemId.toInt())
                lineBuilder.setInitialQuantityOrdered(line.initialQuantityOrdered)
                lineBuilder.setQuantityOrdered(line.quantity)
                lineBuilder.setIsBrokenCase(line.isBrokenCase)
                lineBuilder.setCost(line.cost)
                lineBuilder.setSrp(line.srp)
                
                snapshotBuilder.addCgoItems(lineBuilder.build())
            }
            snapshotBuilder.build()
        }
        
        val response = submitProto(request)
        
        // Maps the SubmissionState back to the nullable convention, where SubmissionIdle means
        // success.
        return when (response) {
            is SubmissionFailed -> response.error
            is SubmissionIdle -> null
        }
    }
}
