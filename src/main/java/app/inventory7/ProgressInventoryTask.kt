package app.inventory7

import app.host.InventoryDialogHost
import app.node.SuspendTask
import app.order.InventorySyncAction
import dialogs.ProgressDialogBuilder
import com.priverel.coremark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressInventoryTask(private val action: InventorySyncAction): SuspendTask {
    private val host get() = action.host as InventoryDialogHost
    override suspend fun run() {
        ProgressDialogBuilder(host.context).run {
            setTitle(host.context.getString(R.string.d_msg_creating_inventory_items))
            setMessage(host.context.getString(R.string.d_msg_items_are_being_processed))
            setNotCancelable()
            // Registered on the action before the dialog shows, so the action holds it during the
            // IO work and may clear it before the close below.
            action.syncService = this

            create().show()

            withContext(Dispatchers.IO) {
                val invoices = host.invoices
                val items = InventorySyncAction.loadInvoiceItems(action, invoices)
                val store = action.inventoryRepository.store
                // The number must be set before insertInventory stores the inventory.
                host.inventory.inventoryNo = store.nextInventoryNumber(action.settings.getLocationId(), action.settings.getLogin())

                // The inventory row goes in before its invoices, fees and synced items.
                store.insertInventory(host.inventory)
                InventorySyncAction.insertInventoryInvoices(action, invoices)
                InventorySyncAction.insertInventoryFees(action, items)
                InventorySyncAction.syncInventoryItems(action, items)
            }
        }

        // The dialog is read back from the action, which may have cleared it meanwhile
        (action.syncService as ProgressDialogBuilder?)?.dismiss()

        // Runs only after the IO block has finished.
        host.onComplete()
    }
}
