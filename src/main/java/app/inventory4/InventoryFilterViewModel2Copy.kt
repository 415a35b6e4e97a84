// buildFilterState and getFilteredItems moved out of InventoryFilterViewModel2 unchanged: nothing
// calls them (the tag filter state that MappingFlow maps; the filter list's items as tags). This
// file stays pending.
package app.inventory4

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.filter.GroupFilter
import app.filter.TypeFilter
import app.filter2.FilterLabels
import filter.ItemFilter
import app.flow.SelectedElement
import app.forms.SelectableTag
import app.itemlist.BaseItemList
import app.itemlist.CartItemList
import app.itemlist.CategoryItemList
import app.itemlist.ItemSnapshotList
import app.itemlist.ItemTagList
import app.itemlist.ReturnsListener
import app.itemlist.ShelfItemList
import app.order3.OrderEntity
import app.order3.OrderItem
import com.bumptech.glide.select
import com.priverel.TivaApp
import com.priverel.coremark.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.OrderType

class InventoryFilterViewModel2Copy {
    val services: EntityHolder = ObjectLocator.get(EntityHolder::class.java)
    var orderId: Long? = null
    var filter: BaseItemList? = null

    /**
     * A null orderId and -1 both mean the current order.
     */
    val order: OrderEntity?
        get() {
            val id = orderId ?: -1L
            return if (id == -1L) services.orders.getCurrentOrder() else services.orders.findOrder(orderId ?: -1L)
        }

    /**
     * CGO needs filter to be a CategoryItemList, set by setFilterType(FILTER_TYPE_CGO). ORDER_DETAILS
     * needs an order. Otherwise the cast or !! throws. Tag ids are deduplicated.
     */
    fun buildFilterState(filterType: FilterType): MappingFlow {
        val ids: Collection<Int> = when (filterType) {
            FilterType.FILTER_TYPE_CGO -> {
                (filter as CategoryItemList).getCgoItems().map { services.tags.getTagIdsForItem(it.itemId) }.flatten().toSet()
            }

            FilterType.FILTER_TYPE_ORDER_DETAILS -> {
                order!!.items.map { services.tags.getTagIdsForItem(it.itemId) }.flatten().toSet()
            }

            else -> emptyList()
        }

        return MappingFlow(services.tags.tagFlow.asStateFlow(), filterType, ids)
    }

    fun getFilteredItems(): LiveData<List<SelectableTag>>? {
        return filter?.items?.map { items ->
            items.map { item ->
                SelectableTag(item.id, item.getTitle(), null)
            }
        }
    }
}
