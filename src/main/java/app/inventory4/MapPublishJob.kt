/*
 * Groups the snapshot list's items and emits the map on groupedItemsFlow. emit can suspend until
 * the flow accepts the value.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class MapPublishJob(private val viewModel: ItemListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupedItems = viewModel.groupedItemsFlow
        val map = viewModel.itemGrouper.groupItems(
            viewModel.snapshotList.items)
        groupedItems.emit(map)
    }
}
