package app.inventory4

import kotlinx.coroutines.CoroutineScope

class MapPublishJob(private val viewModel: ItemListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupedItems = viewModel.groupedItems
        val map = viewModel.grouper.groupItems(
            viewModel.itemFilter.filtered)
        // Emits the grouping of the current filtered items to collectors.
        groupedItems.emit(map)
    }
}
