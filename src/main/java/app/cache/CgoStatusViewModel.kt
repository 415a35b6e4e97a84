package app.cache

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.form.ItemFormState
import app.inventory3.CgoDraftTable
import app.inventory3.SizedTable
import data.cursor.MultiRowReader

class CgoStatusViewModel {
    @JvmField
    var fetchedStatuses: List<ItemFormState> = emptyList()
    @JvmField
    var dbStatuses: List<ItemFormState> = fetchedStatuses
    @JvmField
    var activeStatuses: ArrayList<ItemFormState> = ArrayList()
    @JvmField
    var inactiveStatuses: ArrayList<ItemFormState> = ArrayList()
    @JvmField
    var statusById: SparseArray<ItemFormState> = SparseArray()
    /** The CGO orders (fetchedStatuses), as the home drawer reads them. */
    @JvmField
    var cgoOrders: List<ItemFormState> = fetchedStatuses
    /** The open CGO orders (activeStatuses), whose auto-approval dates the drawer's timer reads. */
    @JvmField
    var schedules: ArrayList<ItemFormState> = activeStatuses
    @JvmField
    val activeLiveData = MutableLiveData<List<ItemFormState>>()
    @JvmField
    val inactiveLiveData = MutableLiveData<List<ItemFormState>>()
    /**
     * The same object as activeLiveData, so observing either sees the same updates.
     */
    @JvmField
    val activeStatusesData = activeLiveData
    @JvmField
    val inactiveStatusesData = inactiveLiveData

    fun getStatusById(i: Int): ItemFormState? {
        return statusById.get(i)
    }

    /** getStatusById under the name the CGO details screen calls. */
    fun find(id: Int): ItemFormState? = getStatusById(id)

    suspend fun loadStatuses() {
        if (AppUtils.cgoDraftTable == null) {
            AppUtils.cgoDraftTable = CgoDraftTable()
        }
        fetchedStatuses = BasePageLoader.fetchAllPages(AppUtils.cgoDraftTable)

        if (AppUtils.sizedTable == null) {
            AppUtils.sizedTable = SizedTable(2)
        }
        val cursor = AppUtils.sizedTable!!.database2
            .rawQuery("SELECT _id, cgo_status_desc FROM cgo_statuses", null)
        val reader = MultiRowReader(6)
        reader.idIndex = -1
        reader.valueIndex = -1
        // A null result becomes an empty list.
        dbStatuses = BasePageLoader.readAll(cursor, reader, ArrayList<ItemFormState>()) ?: emptyList()

        val array = SparseArray<ItemFormState>()
        for (s in fetchedStatuses) {
            // append is quickest when the ids ascend; otherwise it acts like put. A repeated
            // id keeps the later status.
            array.append(s.id, s)
        }
        statusById = array

        val active = ArrayList<ItemFormState>()
        val inactive = ArrayList<ItemFormState>()
        for (s in fetchedStatuses) {
            // Each status lands in exactly one of the two lists.
            if (s.isOpenOrPartial()) {
                active.add(s)
            } else {
                inactive.add(s)
            }
        }
        activeStatuses = active
        inactiveStatuses = inactive
        cgoOrders = fetchedStatuses
        schedules = active
        // LiveData.setValue must run on the main thread, so this function has to be called from a
        // main-thread context.
        activeLiveData.postValue(activeStatuses)
        inactiveLiveData.postValue(inactiveStatuses)
    }

    /** getStatusById, under the name the CGO details screen reads the selected CGO by. */
    fun findCgo(id: Int): ItemFormState? = getStatusById(id)

    /** getStatusById under the name the CGO item list reads a CGO's form by. */
    fun getFormState(id: Int): ItemFormState? = getStatusById(id)
    /** activeLiveData under the name the CGO details screen's view model follows the statuses by (each load posts it). */
    @JvmField
    val statusData = activeLiveData
    // inventory-2
    /** getFormState under the name the CGO item settings dialog's submit (ActionClickListener 10) uses. */
    fun getForm(id: Int): ItemFormState? = getFormState(id)

    /** loadStatuses, under the name its resume frame ContinuationPi re-enters. */
    suspend fun fetchPrices() = loadStatuses()
}
