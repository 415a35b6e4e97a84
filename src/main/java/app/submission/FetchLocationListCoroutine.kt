package app.submission

import app.core.AppUtils

internal class FetchLocationListCoroutine(
    private val locationId: Int
) {
    
    suspend fun run(): List<*> {
        val dao = AppUtils.feeDao()
        // Returns the fees for the location as a new mutable list, separate from the DAO result.
        return dao.getFeesByInventory(locationId).toMutableList()
    }
}
