/*
 * Shows a non-cancelable progress dialog while an inventory is created from the host's invoices,
 * then closes it and lets the host proceed. On the IO dispatcher, the invoices' products are
 * loaded, a number is taken from the store, and the inventory is inserted. Its invoices, fees and
 * items are then written through the action. The dialog is kept on the action as its syncService,
 * which is read again for dismissal once the IO block returns.
 */
package app.inventory7

import inventoryflow.InventoryDialogHost
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.invoice.Invoice
import app.invoice.Product
import app.settings.AppPreferences
import app.node.SuspendTask
import app.order.InventorySyncAction
import dialogs.ProgressDialogBuilder
import com.priverel.coremark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressInventoryTask(private val action: InventorySyncAction): SuspendTask {
    private val host get() = action.workflow as InventoryDialogHost
    override suspend fun run() {
        ProgressDialogBuilder(host.activity).run {
            setTitle(host.activity.getString(R.string.d_msg_creating_inventory_items))
            setMessage(host.activity.getString(R.string.d_msg_items_are_being_processed))
            setNotCancelable()
            // Storing the builder here is what lets the dismissal after the IO block find it.
            action.syncService = this

            create().show()

            withContext(Dispatchers.IO) {
                val invoices = host.items as ArrayList<Invoice>
                val items = action.loadInvoiceItems(invoices) as MutableList<Product>
                val store = (action.inventoryRepository as EntityHolder).store
                // The next number comes from the location id and login held in the settings.
                host.inventory.inventoryNo = (action.settings as AppPreferences).let { store.nextInventoryNumber(it.getLocationId(), it.getLogin()) }

                store.insertInventory(host.inventory)
                action.insertInventoryInvoices(invoices)
                action.insertInventoryFees(items)
                // Items are synced after the invoices and fees have been inserted for the same
                // inventory.
                action.syncInventoryItems(items)
                // The stored invoices and fees are read back onto the new inventory, as
                // InventoryStore.loadInventories attaches them: the details screen lists them.
                val inventoryId = host.inventory.inventoryId
                host.inventory.inventoryInvoices = AppUtils.getInventoryInvoiceTable().getInvoicesByInventory(inventoryId)
                host.inventory.inventoryFeeList = AppUtils.getInventoryFeeTable().getFeesByInventory(inventoryId)
            }
        }

        // The dialog is read back from the action, which may have cleared it meanwhile
        (action.syncService as ProgressDialogBuilder?)?.dismiss()

        // proceed is reached after the dialog dismissal is attempted, even when syncService has
        // been cleared.
        host.proceed()
    }
}
