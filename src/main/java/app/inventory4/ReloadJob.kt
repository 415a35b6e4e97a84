package app.inventory4

import loaders.Initializer

internal class ReloadJob(private val viewModel: FilterListViewModel) {
    suspend operator fun invoke() {
        val initializerDeferred = Initializer(viewModel.catalog.source)
        val list = initializerDeferred.fetch()
        viewModel.catalog.items = list
        // The filter refreshes only after the catalog holds the newly fetched items.
        viewModel.itemFilter.refresh()
    }
}
