package app.submission

import androidx.lifecycle.lifecycleScope
import app.backend.calls.ErrorDialogs
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.entity.ItemDetails
import app.factory.ObjectLocator
import com.priverel.activity.LocationInfoActivity
import errors.DetailException
import errors.TivaException
import kotlinx.coroutines.launch

/**
 * The store info's e-mail edit (EmailEditDialogFragment's Save): the current location with its
 * changed addresses goes to the server (api/Location, LocationUploader), which, once the server
 * took it, keeps them in the location row too. The screen then shows them, or the server's refusal.
 */
class LocationEmailUpdate(private val activity: LocationInfoActivity) {

    fun submit(emails: String) {
        val holder = ObjectLocator.getInstance(EntityHolder::class.java)
        val location = holder.customerSource.getCurrentLocation() ?: return
        // The location row as it is, but for its addresses: the held one changes only after the upload.
        val changed = ItemDetails().apply {
            locationId = location.locationId
            maximumQuantity = location.maximumQuantity
            orderStatus = location.orderStatus
            vendorName = location.vendorName
            vendorCode = location.vendorCode
            departmentName = location.departmentName
            departmentCode = location.departmentCode
            categoryName = location.categoryName
            categoryCode = location.categoryCode
            subcategoryName = location.subcategoryName
            subcategoryCode = location.subcategoryCode
            brandName = location.brandName
            brandCode = emails
            itemNote = location.itemNote
        }
        activity.lifecycleScope.launch {
            val error = try {
                LocationUploader(ObjectLocator.getInstance(SyncManager::class.java), holder).uploadLocation(changed, emails)
            } catch (e: Exception) {
                DetailException(e.toString())
            }
            if (error is TivaException) {
                ErrorDialogs(activity).showErrorDialog(error, null)
            } else {
                activity.updateEmailViews()
            }
        }
    }
}
