package app.inventory2

import app.inventory3.InventoryRepository
import app.inventory5.InventoryEntity
import app.location.SubmitInventoryStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workflows.InventoryWorkflow

/**
 * Removes an inventory the user chose to drop from the review: its stored rows are deleted, it
 * leaves the list to submit, and the review goes on like a skip (duplicates are checked again,
 * then the rest is submitted).
 */
class ContainerUpdateListener(
    private val step: SubmitInventoryStep,
    private val inventory: InventoryEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            InventoryRepository().deleteByIds(listOf(inventory.inventoryId))
        }
        (step.workflow as InventoryWorkflow).inventoriesToSubmit.remove(inventory)
        if (!step.checkDuplicates()) {
            step.submit()
        }
    }
}
