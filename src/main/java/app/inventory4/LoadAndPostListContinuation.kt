package app.inventory4

import app.home.menu.LocationListMapper

/**
 * Posts the mapped locations together with the raw list and current showCompleted.
 */
suspend fun InventoriesViewModel.LoadAndPostListContinuation(list: List<*>) {
        mutableItems.j(
            InventoriesStatus(
                LocationListMapper(repository.getLocationSource(), 0).mapLocations(list),
                showCompleted, list
            )
        )
}
