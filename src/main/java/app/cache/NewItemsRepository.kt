package app.cache

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.badge.BadgeUtils
import app.compose.support.ItemComparator
import app.core.AppUtils
import app.data.credited.BasePageLoader
import data.cursor.MultiRowReader
import app.entity.ItemDetails
import app.inventory3.NewItemsQuery
import app.inventory3.SizedQuery2
import app.inventory3.SizedQuery4
import app.money.ItemBadge
import app.newitem.NewItemEntity
import app.util.CommonUtils
import com.priverel.proto.NewItems
import kotlinx.coroutines.suspendCancellableCoroutine
import links.IdLink

class NewItemsRepository {

    var allItems: List<NewItemEntity> = emptyList()
    /**
     * Starts as the same list as allItems until a filter is applied.
     */
    var filteredItems: List<NewItemEntity> = allItems
    var customersByItemId = SparseArray<Set<Int>>()
    var warehousesByItemId = SparseArray<Set<Int>>()
    private val itemsById = SparseArray<NewItemEntity>()
    /** The items by item id (kept by loadItems), under the name the item details screen reads. */
    @JvmField val entries: SparseArray<NewItemEntity> = itemsById
    private val itemsLiveData = MutableLiveData<List<NewItemEntity>>()
    private val updatesLiveData = MutableLiveData<Any>()
    /**
     * -1 means no filtered list is cached, so the next filter call always rebuilds it.
     */
    private var lastFilterId = -1

    suspend fun downloadNewItemImages(data: NewItems.NewItemsModel) {
        // A set, so a URL shared by several items is fetched once; insertion order is kept.
        val urls: MutableSet<String> = LinkedHashSet()

        for (e in data.newItemsList) {
            if (e.hasNewItemImage()) {
                urls.add(e.newItemImage)
            }
        }

        // Each chunk of up to 1000 URLs must finish before the next starts. With no URLs there are
        // no chunks and nothing suspends.
        for (chunk in urls.chunked(1000)) {
            // Nothing here resumes the coroutine; only the continuation handed to each image
            // callback can.
            suspendCancellableCoroutine<Unit> {
                chunk.forEachIndexed { index, imgUrl ->
                    CommonUtils.loadFileImage(
                        imgUrl,
                        ItemBadge.NewItem,
                        NewItemImageCallback(index, chunk, it)
                    )
                }
            }
        }
    }

    /** getFilteredItems under the name the home menu calls, for a location. */
    fun newItemsFor(location: ItemDetails?): List<NewItemEntity> = getFilteredItems(location)

    fun getFilteredItems(filter: ItemDetails?): List<NewItemEntity> {
        // The bypass flag returns everything and leaves the cached filter state untouched.
        if (BadgeUtils.getBypassFilter()) {
            return allItems
        }
        if (filter == null) return allItems

        // The cache is keyed on locationId alone. While it is unchanged, the previously built
        // list is returned as is.
        if (lastFilterId != filter.locationId) {
            val items = ArrayList(allItems)
            lastFilterId = filter.locationId

            // Walks allItems and removes from the copy, so removal never disturbs the loop. An
            // item with no customer set and no warehouse set is always kept. The warehouse check
            // runs only when the customer check passes.
            for (e in allItems) {
                val customers = customersByItemId[e.itemId]
                val warehouses = warehousesByItemId[e.itemId]
                if (customers != null && !customers.contains(filter.maximumQuantity)) {
                    items.remove(e)
                } else if (warehouses != null && !warehouses.contains(filter.orderStatus)) {
                    items.remove(e)
                }
            }
            this.filteredItems = items
        }

        return filteredItems
    }

    suspend fun loadItemRelations() {
        run {
            // Created once, then reused through AppUtils on later loads.
            val db = AppUtils.newItemCustomersQuery ?: (SizedQuery2(
                2
            ).also {
                AppUtils.newItemCustomersQuery = it
            })
            val cursor =
                db.database2.rawQuery("SELECT _id, customer_id FROM new_item_customers", null)
            val result =
                BasePageLoader.readAll(cursor, MultiRowReader(12), ArrayList<IdLink>()) ?: emptyList()
            customersByItemId = result.toSparseArray()
        }
        val db = AppUtils.newItemWarehousesQuery ?: (SizedQuery4(
            2
        ).also {
            AppUtils.newItemWarehousesQuery = it
        })
        val cursor = db.database2.rawQuery("SELECT _id, warehouse_id FROM new_item_warehouses", null)
        val result = BasePageLoader.readAll(cursor, MultiRowReader(13), ArrayList<IdLink>()) ?: emptyList()
        warehousesByItemId = result.toSparseArray()
    }

    suspend fun loadItems() {
        // New items invalidate the cached filtered list.
        lastFilterId = -1

        val db = AppUtils.newItemsQuery ?: (NewItemsQuery().also {
            AppUtils.newItemsQuery = it
        })
        allItems = BasePageLoader.fetchAllPages<NewItemEntity>(db).sortedWith(ItemComparator(10))

        // Cleared first so ids from the previous load do not linger.
        itemsById.clear()
        for (e in allItems) {
            itemsById.put(e.itemId, e)
        }

        // Relations load before publishing, so observers never see items without their customer
        // and warehouse sets.
        loadItemRelations()
        itemsLiveData.postValue(allItems)
    }

    /** newItemsFor under the name the new items data builder (DataBuilderTask 1) reads them by. */
    fun getItems(location: ItemDetails?): List<NewItemEntity> = newItemsFor(location)

    // the names the new items' merge into the price book (NewItemsMapper) uses.
    /** Set to the new items once the merge has put them into the price book. */
    val updates: MutableLiveData<Any> get() = updatesLiveData
    /** allItems, under the name the merge hands to updates. */
    val items: List<NewItemEntity> get() = allItems
}
