package app.inventory4

import loaders.FlyerLoader
import app.home.menu.ProductItemsMapper

internal class FlyerUpdateJob(
    private val ids: List<Long>, private val viewModel: InventoryFilterViewModel
) {
    suspend operator fun invoke() {
        val flyers = FlyerLoader(1, ids).fetch()
        // Same as FlyerLoadJob except for the mapper's first argument, which is 1 here instead of
        // 0.
        val mapper = ProductItemsMapper(1, viewModel.repository)
        val list = mapper.execute(flyers)
        viewModel.itemsLiveData.j(FlyerListState(list))
        val adapter = viewModel.flyerAdapter()
        adapter.items.clear()
        adapter.items.addAll(flyers)
        viewModel.layoutDeferred()
    }
}
