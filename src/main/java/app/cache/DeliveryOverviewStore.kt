package app.cache

import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.entity.DeliveryOverviewEntity

/**
 * The overview of the latest delivery, as DeliveryOverviewSync stores it in delivery_overview.
 * load() runs at start, after each delivery overview sync and after DatabaseCleanup empties the
 * table (then overview holds null).
 */
class DeliveryOverviewStore {
    @JvmField val overview: MutableLiveData<DeliveryOverviewEntity?> = MutableLiveData()

    suspend fun load() {
        overview.postValue(AppUtils.getDeliveryOverviewQuery().loadOverview() as DeliveryOverviewEntity?)
    }

    /** load() under the name its resume frame (ContinuationEtaTwo) re-enters it by. */
    suspend fun k() = load()
}
