/*
 * Backs the item filter screens. setFilterType picks a BaseItemList for the screen, registers this
 * object as its listener and observes services.itemsUI.items; onCleared undoes both. Filter
 * choices reach that list through replaceItem, putItem, removeItem and select. Changes come back
 * through onItemsChanged, which raises refreshSignal, and onChanged, which republishes the list
 * into the two state flows. Until setFilterType runs, filter is null and every call that goes
 * through it does nothing.
 */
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
import com.priverel.TivaApp
import com.priverel.coremark.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.OrderType

open class InventoryFilterViewModel2 : ViewModel(), ReturnsListener, Observer<List<OrderItem>> {
    @JvmField val services: EntityHolder = ObjectLocator.get(EntityHolder::class.java)
    @JvmField val results = MutableLiveData<Boolean>()
    @JvmField val selectedFilter = MutableLiveData<Int>()
    val refreshSignal = MutableLiveData<Boolean>()
    /**
     * onChanged republishes items only while both selectedKeys and availableKeys are non-empty.
     */
    @JvmField var selectedKeys: Set<Int> = emptySet()
    @JvmField var availableKeys: Set<Int> = emptySet()
    var filterOptions: List<SelectableTag> = emptyList()

    private val stockOptions = listOf(
        SelectableTag(0, TivaApp.instance.getString(R.string.lbl_all_items), null),
        SelectableTag(1, TivaApp.instance.getString(R.string.lbl_in_stock), null),
        SelectableTag(2, TivaApp.instance.getString(R.string.lbl_out_of_stock), null)
    )

    @JvmField var orderId: Long? = null

    val typeOptions = listOf(
        DiscrepancyFilter.DISCREPANCY,
        UncheckedStatus.UNCHECKED,
        AllFilter.ALL
    )

    @JvmField val toteOptions = listOf(
        ToteNumber(R.string.lbl_all_items, null),
        ToteNumber(R.string.without_tote, "Unassigned")
    )

    val inventoryOptions = listOf(
        SelectableTag(0, TivaApp.instance.getString(R.string.lbl_all_items), null),
        SelectableTag(1, TivaApp.instance.getString(R.string.lbl_inventoried), null),
        SelectableTag(2, TivaApp.instance.getString(R.string.lbl_non_inventoried), null)
    )

    @JvmField val mutableItems = MutableStateFlow<List<ItemFilter>>(emptyList())
    val itemsFlow = mutableItems.asStateFlow()

    @JvmField val mutableTotes = MutableStateFlow<List<ItemFilter>>(emptyList())
    val totesFlow = mutableTotes.asStateFlow()
    @JvmField var filter: BaseItemList? = null

    /**
     * Keyed by the tote number's hashCode widened to Long, with -1 for all items and -2 for items
     * without a tote. LinkedHashMap keeps insertion order, so those two entries stay first.
     */
    var toteMap = LinkedHashMap<Long, SelectedElement>()

    /**
     * The when covers every FilterType, so manager is always assigned.
     */
    fun setFilterType(filterType: FilterType) {
        val manager: BaseItemList = when (filterType) {
            FilterType.FILTER_TYPE_PRICEBOOK -> ObjectLocator.get(CartItemList::class.java)
            FilterType.FILTER_TYPE_INVENTORY -> ObjectLocator.get(ShelfItemList::class.java)
            FilterType.FILTER_TYPE_CGO -> ObjectLocator.get(CategoryItemList::class.java)
            FilterType.FILTER_TYPE_ORDER_DETAILS -> ObjectLocator.get(ItemTagList::class.java)
            // DELIVERY_CHECK_IN and INVENTORY resolve to the same ShelfItemList.
            FilterType.FILTER_TYPE_DELIVERY_CHECK_IN -> ObjectLocator.get(ShelfItemList::class.java)
            FilterType.FILTER_TYPE_CREDIT_RECONCILIATION -> ObjectLocator.get(ItemSnapshotList::class.java)
        }

        manager.addListener(this)
        filter = manager
        // observeForever has no lifecycle owner, so only the removeObserver call in onCleared
        // stops these callbacks.
        services.itemsUI.items.observeForever(this)
    }

    fun loadToteOptions() {
        // The local copy reads the order getter once, and that getter queries services.orders on
        // each access.
        val order = order

        if (order != null) {
            if (this.order?.orderType == OrderType.CREDIT &&
                services.settings.isEnabled("UseToteAndSealIDsForCreditOrders")
            ) {
                val toteOptions = LinkedHashMap<Long, SelectedElement>()
                val title = TivaApp.instance.getString(R.string.lbl_all_items)
                toteOptions[-1L] = SelectedElement(-1, title)
                // This placeholder has an empty name; it is given the non-tote title only if some
                // item has no tote number.
                toteOptions[-2L] = SelectedElement(-2, "")

                val items = order.items
                if (items != null) {
                    for (d in items) {
                        val toteNumber = d.toteNumber
                        if (toteNumber != null) {
                            // Tote numbers with equal hash codes share one key, and the later one
                            // wins. Example: totes "A" and "B" plus one item with no tote give the
                            // keys -1, -2, hash("A"), hash("B"). The -2 entry keeps its first
                            // position because re-putting a key does not move it.
                            val key = toteNumber.hashCode().toLong()
                            toteOptions[key] = SelectedElement(toteNumber.hashCode(), toteNumber)
                        } else {
                            val nonToteTitle = TivaApp.instance.getString(R.string.lbl_non_tote_items)
                            toteOptions[-2L] = SelectedElement(-2, nonToteTitle)
                        }
                    }
                }

                // The placeholder entry is dropped when no item lacks a tote
                val defaultValue = toteOptions[-2L]

                if (defaultValue != null) {
                    val name = defaultValue.name
                    if (name != null && name.isEmpty()) {
                        toteOptions.remove(-2L)
                    }
                }

                // This runs only for credit orders with the setting enabled; otherwise toteMap
                // keeps its earlier value.
                this@InventoryFilterViewModel2.toteMap = toteOptions
            }
        }
    }

    fun setFilterOption(filter: ItemFilter) {
        this.filter?.replaceItem(filter)
    }

    /**
     * Unlike setFilterOption, this also calls reload, so the list is rebuilt right away.
     */
    fun applyFilter(inventoryFilter: ItemFilter) {
        filter?.run {
            putItem(inventoryFilter)
            reload()
        }
    }

    fun getCategoryOption(categoryId: Int): SelectedElement {
        val tag = services.categories.getCategoryName(categoryId)
        // A category with no name, or an unknown id, shows the "all items" label.
        val value = tag ?: TivaApp.instance.getString(R.string.lbl_all_items)
        return SelectedElement(categoryId, value)
    }

    override fun onItemsChanged() {
        refreshSignal.value = true
    }

    /**
     * The list passed in is not used. Both flows are refilled from the filter's own getItemList,
     * after the tote map is rebuilt.
     */
    override fun onChanged(value: List<OrderItem>) {
        if (selectedKeys.isNotEmpty() && availableKeys.isNotEmpty()) {
            viewModelScope.launch {
                filter?.run {
                    loadToteOptions()
                    mutableItems.value = getItemList()
                    mutableTotes.value = getItemList()
                }
            }
        }
    }

    override fun onCleared() {
        services.itemsUI.items.removeObserver(this)
        filter?.removeListener(this)
    }

    fun selectFilter(tab: Int) {
        this.filter?.select(tab)
    }

    /**
     * -3 selects tab 201 instead of adding a category filter.
     */
    fun onCategorySelected(categoryId: Int) {
        // -3 is the entry that stands for items without a category
        if (categoryId == -3) {
            selectFilter(201)
        } else {
            val item = TypeFilter(categoryId)
            filter?.replaceItem(item)
        }
    }

    /**
     * Both branches first remove item 201. -2 then selects tab 200, and any other id becomes a
     * GroupFilter.
     */
    fun onToteSelected(toteId: Int) {
        if (toteId == -2) {
            filter?.removeItem(201)
            selectFilter(200)
        } else {
            filter?.removeItem(201)
            val item = GroupFilter(toteId)
            filter?.replaceItem(item)
        }
    }

    val order: OrderEntity?
        get() {
            // A null orderId is treated as -1, which means the current order is used instead of a
            // lookup.
            val id = orderId ?: -1L
            return if (id == -1L) services.orders.getCurrentOrder() else services.orders.findOrder(orderId ?: -1L)
        }

    /**
     * This is false when no order is found.
     */
    val isCompleted get() = order?.isSubmitted() ?: false


    fun getStockOptions(): List<SelectableTag> {
        return stockOptions
    }

    /**
     * A subcategory is kept when its label entry's count equals categoryId. Example: with
     * categoryId 5 and labels[7].count equal to 5, id 7 is kept. An id with no label entry is
     * dropped because SparseArray.get returns null.
     */
    fun filterSubcategories(
        categoryId: Int,
        subcategories: List<SelectedElement>
    ): ArrayList<SelectedElement> {
        val filteredOptions = arrayListOf<SelectedElement>()

        for (subcategory in subcategories) {
            // -3 is kept for every category
            if (subcategory.id == -3) {
                filteredOptions.add(subcategory)
                continue
            }

            val subcategoryId = (services.categories.labels as SparseArray<*>).get(subcategory.id) as FilterLabels?

            if (subcategoryId != null && subcategoryId.count == categoryId) {
                filteredOptions.add(subcategory)
            }
        }

        return filteredOptions
    }
}
