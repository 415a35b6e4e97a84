/*
 * Maps the host's item list through a ProductItemsMapper built with the repository, and posts the
 * mapped list, wrapped in a FlyerList, to the host's mutable status.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.home.menu.ProductItemsMapper

class ListLoadJob(
    private val host: BaseListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = host.mutableStatus
        val mapper = ProductItemsMapper(1, host.repository)
        val items = host.itemsList
        val entityFlyerObservable = mapper.map(items) as List<*>
        liveData.value = FlyerList(entityFlyerObservable)
    }
}
