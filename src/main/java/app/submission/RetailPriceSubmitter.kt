/*
 * Sends one change to an item's retail price as a RetailPriceOptions message, either as a removal
 * or as a new price, and returns the upload error or null.
 */
package app.submission

import app.backend.calls.SyncManager
import app.retail.entity.ItemRetailPriceEntity
import com.priverel.proto.RetailPriceOptions
import errors.TivaException

class RetailPriceSubmitter(private val serviceHolder: SyncManager) : ApiUploader(){

    override suspend fun postModel(model: Any): Any =
        serviceHolder.acquireApi().postRetailPrice(model as RetailPriceOptions.RetailPriceOptionsModel)

    suspend fun submitRetailPrice(retailPrice: ItemRetailPriceEntity): TivaException? {
        var retailPriceOptionsModel: RetailPriceOptions.RetailPriceOptionsModel
        // A value of Integer.MIN_VALUE marks a removed price: only recId is sent, in the removed
        // list, and the item, location, value and mode are not used.
        if (retailPrice.value == Integer.MIN_VALUE) {
            retailPriceOptionsModel = RetailPriceOptions.RetailPriceOptionsModel.newBuilder()
                .addRemovedItemRetailPrices(retailPrice.recId).build()
        } else {
            val retailPriceBuilder = RetailPriceOptions.ItemRetailPriceModel.newBuilder()
            // toInt() keeps only the low 32 bits of itemId.
            retailPriceBuilder.itemId = retailPrice.itemId.toInt()
            retailPriceBuilder.locationId = retailPrice.locationId
            retailPriceBuilder.value = retailPrice.value
            retailPriceBuilder.modeId = retailPrice.modeId
            val itemRetailPriceModel = retailPriceBuilder.build()
            retailPriceOptionsModel = RetailPriceOptions.RetailPriceOptionsModel.newBuilder().addItemRetailPrices(
                itemRetailPriceModel
            ).build()
        }
        // Either branch builds a message with exactly one entry, so each call uploads a single
        // change.
        return when(val state = submitProto(retailPriceOptionsModel))
        {
            is SubmissionFailed -> state.error
            is SubmissionIdle -> null
        }
    }
}
