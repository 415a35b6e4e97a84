package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.device.AppUtils
import app.entity.PricebookItemEntity
import app.home.menu.PrepareLocationLineItemsInputData

class SectionLoadJob(
    private val host: SearchViewModel3,
    private val entityList: List<PricebookItemEntity>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flyer = host.mutableResults
        // A null list falls back to all stored locations; an empty list stays empty.
        val list = entityList ?: AppUtils.sparseToList(host.repository.locations.data)
        val result = host.historyStore.apply(
            PrepareLocationLineItemsInputData(host.searchMode, list)
        )
        flyer.value = result
    }
}
