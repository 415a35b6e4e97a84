package app.cache

import android.util.SparseArray
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.entity.StatusEntity
import app.inventory3.ItemsNotInLocationQuery

class SparseStatusCache {
    @JvmField
    var sparseStatuses: SparseArray<StatusEntity>? = null

    suspend fun getStatus(id: Long): StatusEntity? {
        // SparseArray keys are Int, so an id outside the Int range wraps and can match another
        // entry or none.
        return loadSparseStatuses().get(id.toInt())
    }

    suspend fun loadSparseStatuses(): SparseArray<StatusEntity> {
        // Loaded once. Later calls reuse the same table and never refresh it.
        if (sparseStatuses == null) {
            loadStatuses()
        }
        return sparseStatuses!!
    }

    suspend fun loadStatuses() {
        if (AppUtils.itemsNotInLocation == null) {
            AppUtils.itemsNotInLocation = ItemsNotInLocationQuery(1)
        }
        val list = BasePageLoader.fetchAllPages<StatusEntity>(AppUtils.itemsNotInLocation)
        val table = SparseArray<StatusEntity>()
        sparseStatuses = table
        for (status in list) {
            // put replaces, so with duplicate ids the last row wins.
            table.put(status.id, status)
        }
    }

    // the names the resume frames (ContinuationLambda, ContinuationOmicron, ContinuationRho) re-enter.
    /** getStatus, under the name its resume frame ContinuationLambda re-enters. */
    suspend fun getCached(id: Long): StatusEntity? = getStatus(id)

    /** loadSparseStatuses, under the name its resume frame ContinuationOmicron re-enters. */
    suspend fun requestAll(): SparseArray<StatusEntity> = loadSparseStatuses()

    /** loadStatuses, under the name its resume frame ContinuationRho re-enters. */
    suspend fun loadStatusesForDate() = loadStatuses()
}
