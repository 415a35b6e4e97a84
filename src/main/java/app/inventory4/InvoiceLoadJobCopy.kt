// The DELIVERY branch of InvoiceLoadJob's type switch, moved out unchanged: this version's
// InvoiceType has no DELIVERY (only INVOICE and CREDIT), and no file sets a printer view model's
// config to anything but INVOICE. This file stays pending.
package app.inventory4

import app.delivery.load.DataBuilderTask
import app.invoice.InvoiceType

private object InvoiceLoadJobCopy {
    fun load(host: PrinterViewModel) = when (host.config) {
            InvoiceType.DELIVERY -> InventoryInvoiceFilter().execute(DataBuilderTask(0).loadInBackground())
        else -> null
    }
}
