package app.inventory4

internal class MapPublishJob(private val viewModel: ItemListViewModel) {
    suspend operator fun invoke() {
        val groupedItems = viewModel.groupedItems
        val map = viewModel.grouper.groupItems(
            viewModel.itemFilter.filtered)
        // Emits the grouping of the current filtered items to collectors.
        groupedItems.emit(map)
    }
}
