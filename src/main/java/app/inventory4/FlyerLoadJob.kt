/*
 * Fetches flyers for the given ids and publishes their mapped rows as a FlyerList status. It then
 * replaces the source adapter's items with the raw flyers and reloads the adapter.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import loaders.FlyerLoader
import app.home.menu.ProductItemsMapper

class FlyerLoadJob(
    private val ids: List<Long>, private val viewModel: InventoryListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flyers = FlyerLoader(1, ids).fetch()
        val mapper = ProductItemsMapper(0, viewModel.repository)
        val list = mapper.map(flyers) as List<*>
        viewModel.mutableStatus.value = FlyerList(list)
        val adapter = viewModel.source
        // Clearing before adding leaves the adapter holding exactly this fetch's flyers, with none
        // left over from an earlier load.
        adapter.items.clear()
        adapter.items.addAll(flyers)
        adapter.reload()
    }
}
