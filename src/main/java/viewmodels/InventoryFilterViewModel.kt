package viewmodels

import app.coroutine.EntityHolder
import app.inventory4.FilterType
import app.inventory4.InventoryFilterViewModel2

/**
 * InventoryFilterViewModel2 under the name the delivery check-in filter panel holds it by (its
 * compose content reads it as InventoryFilterViewModel2), with the members that panel calls.
 */
class InventoryFilterViewModel : InventoryFilterViewModel2() {
    /** The app's data holder, whose loaded flag the panel checks before it sets up. */
    @JvmField val filterRepository: EntityHolder = services

    /** setFilterType under the name the panel calls: the filter list of that screen is shown. */
    fun loadFilters(filterType: FilterType) = setFilterType(filterType)
}
