package app.submission

import app.core.AppUtils

internal class FetchSecondaryListCoroutine(
    private val locationId: Int
) {
    
    suspend fun run(): List<*> {
        val dao = AppUtils.invoiceDao()
        // Returns the invoices for the location as a new mutable list.
        return dao.getInvoicesByInventory(locationId).toMutableList()
    }
}
