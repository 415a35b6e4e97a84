package app.submission

import kotlinx.coroutines.Dispatchers
import com.priverel.proto.Location
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.entity.ItemDetails
import errors.NoLocationsException
import java.io.Serializable
import kotlinx.coroutines.withContext

class LocationUploader(private val api: SyncManager, private val repository: EntityHolder) : ApiUploader(){

    override suspend fun postModel(model: Any): Any =
        api.acquireApi().postLocation(model as Location.LocationModel)

    /**
     * Copies the vendor fields into the location model as they are mapped below. The local
     * location is only touched after a successful submission.
     * The vendor is a store location as CustomerSource holds it (CursorRowMapper(1): maximumQuantity
     * is its customer id, orderStatus its warehouse, department name and code are its state and
     * city, itemName and itemCode its phone and e-mail).
     */
    suspend fun uploadLocation(vendor: ItemDetails, brandString: String): Serializable? {
        val builder = Location.LocationModel.newBuilder()
        builder.locationId = vendor.vendorId
        builder.customerId = vendor.maximumQuantity
        builder.code = vendor.vendorName
        builder.name = vendor.vendorCode
        builder.stateCode = vendor.departmentName
        builder.city = vendor.departmentCode
        builder.street1 = vendor.categoryName
        builder.street2 = vendor.categoryCode
        builder.zip = vendor.subcategoryName
        builder.contactPerson = vendor.subcategoryCode
        builder.phone = vendor.itemName
        builder.email = vendor.itemCode
        builder.fax = vendor.itemNote
        builder.warehouseId = vendor.orderStatus

        val model = builder.build()
        when(val result = submitProto(model)) {
            is SubmissionFailed -> {
                // On failure the current location is left unchanged.
                return result.error
            }
            is SubmissionIdle -> {
                // Throws NoLocationsException when there is no current location, even though the
                // upload itself succeeded.
                val currentlocation = repository.customerSource.currentLocation() ?: throw NoLocationsException()
                currentlocation.itemCode = brandString
                withContext(Dispatchers.IO) { repository.customerSource.syncLocation(currentlocation) }
            }
        }
        return null
    }
}
