/*
 * Re-maps the view model's current itemsList, with no fetch, through a ProductItemsMapper given 0.
 * The result is posted as a FlyerList status.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.home.menu.ProductItemsMapper

class LiveListJob(private val viewModel: InventoryListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveItems = viewModel.mutableStatus
        val mapper = ProductItemsMapper(0, viewModel.repository)
        val list = mapper.map(viewModel.itemsList) as List<*>
        liveItems.value = FlyerList(list)
    }
}
