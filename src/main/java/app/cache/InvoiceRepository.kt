package app.cache

import androidx.lifecycle.MutableLiveData
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.inventory3.InvoicesQuery
import app.invoice.Invoice

/**
 * The invoice headers that the invoice sync (InvoiceSyncTask) stores in invoices, held in memory:
 * read through InvoicesQuery, so the current location's invoices come first, then the other
 * locations' by location id, newest first within each. The lists stay empty until loadInvoices
 * has run.
 */
class InvoiceRepository {
    /** The loaded invoices (the delivery graph reads them as primary). */
    @JvmField @Volatile var primary: ArrayList<Invoice> = ArrayList()

    /** primary, under the name the drawer menu's credit counts read. */
    @JvmField @Volatile var invoices: ArrayList<Invoice> = primary

    /** The invoices as live data, under the name the invoice list screens observe (invoices). */
    @JvmField val live: LiveInvoices = LiveInvoices()

    class LiveInvoices {
        /** Set to the new list by every load. */
        @JvmField val invoices: MutableLiveData<List<Invoice>> = MutableLiveData()
    }

    /** Reads every invoice header again and replaces the lists; the live data gets the new list. */
    suspend fun loadInvoices() {
        val query = AppUtils.invoicesQuery ?: InvoicesQuery().also { AppUtils.invoicesQuery = it }
        val loaded = ArrayList(BasePageLoader.fetchAllPages<Invoice>(query))
        primary = loaded
        invoices = loaded
        live.invoices.postValue(loaded)
    }

    /** The invoice with this _id, or null. */
    fun findById(id: Int): Invoice? = primary.firstOrNull { it.id == id }

    /** The first invoice with this invoice number, or null (also for a null number). */
    fun findByNumber(invoiceNo: String?): Invoice? =
        if (invoiceNo == null) null else primary.firstOrNull { it.invoiceNo == invoiceNo }

    /** findByNumber under the name the price book filters (CartItemList) call. */
    fun findInvoice(invoiceNo: String?): Invoice? = findByNumber(invoiceNo)

    /** findByNumber under the name the credit order step (OrderActionHandler 9) calls. */
    fun findInvoiceByNo(invoiceNo: String?): Invoice? = findByNumber(invoiceNo)

    /** live.invoices under the name the delivery overview screen follows the invoices cache by (secondary). */
    @JvmField val secondary: MutableLiveData<List<Invoice>> = live.invoices
    /** live.invoices under the name the inventories list's action reads the stored invoices by (state.items). */
    @JvmField val items: MutableLiveData<List<Invoice>> = live.invoices
}
