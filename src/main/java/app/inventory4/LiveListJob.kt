package app.inventory4

import app.home.menu.ProductItemsMapper

internal class LiveListJob(private val viewModel: InventoryListViewModel) {
    suspend operator fun invoke() {
        val liveItems = viewModel.itemsLiveData
        val mapper = ProductItemsMapper(0, viewModel.repository)
        // Maps the current flyerList without fetching, using mapper flag 0 as FlyerLoadJob does.
        val list = mapper.execute(viewModel.flyerList())
        liveItems.j(FlyerListState(list))
    }
}
