/*
 * Shows a non-cancelable progress dialog while a new inventory is numbered, stored, cleared and
 * filled with items built from the step's inventory state, then dismisses the dialog and calls the
 * host's onComplete. The host is the step's host cast to the dialog-host type. Its inventory
 * object is changed in place on the IO dispatcher, so the host sees the new number after the task
 * finishes.
 */
package app.inventory7

import app.inventory5.InventoryItemEntity
import inventoryflow.InventoryDialogHost as NewOrderContext
import app.node.SuspendTask
import app.orderflow.LowStockStep
import dialogs.ProgressDialogBuilder
import com.priverel.coremark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressInventorySync(private val step: LowStockStep): SuspendTask {
    private val host get() = step.host as NewOrderContext
    override suspend fun run() {
        ProgressDialogBuilder(host.context).run {
            setTitle(host.context.getString(R.string.d_msg_creating_inventory_items))
            setMessage(host.context.getString(R.string.d_msg_items_are_being_processed))
            setNotCancelable()
            create().show()

            withContext(Dispatchers.IO) {
                with(host.inventory){
                    // The number is set before insertInventory, so the inserted row already
                    // carries it.
                    inventoryNo = step.entityHolder.store.nextInventoryNumber(step.session.getLocationId(), step.session.getLogin())
                    step.entityHolder.store.insertInventory(this)
                    // Clearing first leaves only the list built below on this inventory.
                    step.entityHolder.store.clearItems(this)
                    // Entries whose isUnsaved() is true are skipped, so an empty or all-unsaved
                    // state adds no items.
                    val list = step.entityHolder.inventoryState.inventories.filterNot { item -> item.isUnsaved() }.map { item ->
                        InventoryItemEntity(item).apply {
                            locationId = (step.host as NewOrderContext).inventory.inventoryId
                            casesInventoried = Int.MIN_VALUE
                            eachesInventoried = Int.MIN_VALUE

                            // Only items that are not single-unit are forced active. Single-unit
                            // items keep whatever isActive the copy gave them.
                            if (!isSingleUnit())
                                isActive = true
                        }
                    }
                    step.entityHolder.store.addItemsToInventory(this, list)
                    step.entityHolder.store.saveInventory(this)
                }
            }

            dismiss()
        }

        // onComplete runs only after the IO work has finished and the dialog is closed.
        host.onComplete()
    }
}
