/*
 * Works like FlyerLoadJob but for InventoryFilterViewModel. It fetches flyers by id, publishes
 * their mapped rows as a FlyerList status, then refills and reloads the source adapter.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import loaders.FlyerLoader
import app.home.menu.ProductItemsMapper

class FlyerUpdateJob(
    private val ids: List<Long>, private val viewModel: InventoryFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flyers = FlyerLoader(1, ids).fetch()
        // The mapper gets 1 here where FlyerLoadJob passes 0; the other steps match.
        val mapper = ProductItemsMapper(1, viewModel.repository)
        val list = mapper.map(flyers) as List<*>
        viewModel.mutableStatus.value = FlyerList(list)
        val adapter = viewModel.source
        adapter.items.clear()
        adapter.items.addAll(flyers)
        adapter.reload()
    }
}
