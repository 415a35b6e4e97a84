package customers

import android.content.ContentValues
import android.util.SparseArray
import app.core.AppUtils
import app.cursor2.CursorRowMapper
import app.data.credited.BasePageLoader
import app.coroutine.EntityHolder
import app.entity.ItemDetails
import app.entity.ItemTypeInfo
import app.factory.ObjectLocator
import app.settings.AppPreferences

/**
 * The store locations that LocationSync stores in the location table, held in memory by
 * location_id. Each row is an ItemDetails as CursorRowMapper(1) reads it: locationId is the
 * location id, maximumQuantity the customer id, orderStatus the warehouse id.
 */
class CustomerSource(private val prefs: AppPreferences) {
    /** Replaced whole by loadCustomers; empty until the first load. */
    @JvmField @Volatile var secondary: SparseArray<ItemDetails> = SparseArray()

    suspend fun load() = loadCustomers()

    suspend fun loadCustomers() {
        val query = AppUtils.getLocationColumnsQuery()
        val cursor = query.database2.query("location", query.columns, null, null, null, null, null)
        val rows = BasePageLoader.readAll(cursor, CursorRowMapper(1), ArrayList<ItemDetails>()) ?: emptyList<ItemDetails>()
        val loaded = SparseArray<ItemDetails>(rows.size)
        for (row in rows) {
            loaded.put(row.locationId, row)
        }
        secondary = loaded
    }

    /** The location with this id, or null when the table does not hold it. */
    fun findLocation(locationId: Int): ItemDetails? = secondary.get(locationId)

    /** The location the app works on (AppPreferences' location id), or null. */
    fun getCurrentLocation(): ItemDetails? = findLocation(prefs.getLocationId())

    fun currentLocation(): ItemDetails? = getCurrentLocation()

    fun current(): ItemDetails? = getCurrentLocation()

    /** The current location, under the name the settings screen reads. */
    fun getCurrent(): ItemDetails? = getCurrentLocation()

    fun currentDetails(): ItemDetails? = getCurrentLocation()

    fun findById(locationId: Int): ItemDetails? = findLocation(locationId)

    fun find(locationId: Int): ItemDetails? = findLocation(locationId)

    fun getLocation(locationId: Int): ItemDetails? = findLocation(locationId)

    /** The current location, or an empty one when the table does not hold it. */
    fun getCurrentLocationOrEmpty(): ItemDetails = getCurrentLocation() ?: ItemDetails()

    val data: SparseArray<ItemDetails> get() = secondary

    /** findLocation, under the name the invoice list reads a header's location by. */
    fun getDetails(locationId: Int): ItemDetails? = findLocation(locationId)

    /** getCurrentLocation under the name CurrentOrderViewModel calls. */
    fun item(): ItemDetails? = getCurrentLocation()

    /** getCurrentLocation under the name the flyer filter's view model (InventoryFilterViewModel) calls. */
    fun getActive(): ItemDetails? = getCurrentLocation()

    /** loadCustomers, under the name its resume frame app.cache.ContinuationZetaTwo re-enters. */
    suspend fun fetchCustomers() = loadCustomers()

    /**
     * Writes a changed location back (LocationUploader, after the server took it): its location row,
     * every column as CursorRowMapper(1) reads it, and the copy held here.
     */
    fun syncLocation(location: ItemDetails) {
        val values = ContentValues()
        values.put("customerId", location.maximumQuantity)
        values.put("code", location.vendorName)
        values.put("name", location.vendorCode)
        values.put("state", location.departmentName)
        values.put("city", location.departmentCode)
        values.put("street1", location.categoryName)
        values.put("street2", location.categoryCode)
        values.put("zip", location.subcategoryName)
        values.put("contact_person", location.subcategoryCode)
        values.put("phone", location.brandName)
        values.put("email", location.brandCode)
        values.put("fax", location.itemNote)
        values.put("warehouse_id", location.orderStatus)
        AppUtils.getLocationColumnsQuery().database2.update("location", values, "location_id = ?", arrayOf(location.locationId.toString()))
        secondary.put(location.locationId, location)
    }

    /**
     * The signed-in user's type (EntityHolder.typeInfo), by which the per-user settings are read
     * (the order attributes and order summary sheets' EnableDlvrDate).
     */
    val profile: ItemTypeInfo?
        get() = ObjectLocator.get(EntityHolder::class.java).typeInfo.value
}
