package app.cache

import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.inventory3.PrebookItemTable

/**
 * The prebook items of the current location, as PreBookItemsSyncTask stores them in
 * prebook_items. The home menu counts them; load() runs at start and after each prebook import.
 */
class PrebookCache {
    /** Replaced whole by load(); empty until the first load. */
    @JvmField @Volatile var prebooks: ArrayList<Any> = ArrayList()

    suspend fun load() {
        val table = AppUtils.prebookItemTable ?: PrebookItemTable().also { AppUtils.prebookItemTable = it }
        prebooks = ArrayList(BasePageLoader.fetchAllPages<Any>(table))
        liveData.postValue(prebooks)
    }

    /** load() under the name its resume frame (ContinuationEta) re-enters it by. */
    suspend fun Q() = load()

    /** The prebook items (ItemSettings rows) as each load() leaves them, for the pre-book lists. */
    @JvmField val liveData: MutableLiveData<List<Any>> = MutableLiveData()
}
