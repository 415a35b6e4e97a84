/*
 * Submits just the ids of the given pricebook items to the smart sets repository.
 */
package app.inventory4

import app.entity.PricebookItemEntity

class SubmitLocationsTask(val viewModel: SmartSetsViewModel, val items: List<PricebookItemEntity>) {
    suspend fun run() {
        val smartSets = viewModel.repository.smartSetsRepository
        smartSets.submit(items.map { it.id })
    }
}
