package app.inventory4

import app.cache.ItemImageCache
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.cursor.CursorRowMapper
import app.cursor.CursorRowReader
import app.cursor2.CursorReader
import app.cursor2.CursorRowAdapter
import app.cursor2.PriceRowAdapter
import app.data.credited.BasePageLoader
import app.data.entity.CreditItemEntity
import app.data.entity.KnownShortageItemEntity
import app.data.entity.PickupItemEntity
import app.data.entity.ReturnContainerEntity
import app.inventory.InventoryRepository
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The latest delivery's item lists, read from the tables that DeliveryOverviewSync fills each time
 * a list is asked for, so a sheet opened after a sync shows that sync's rows. A table without rows
 * gives an empty list.
 */
class DeliveryItemLists {

    /** pickup_items: the items to pick up, and once the delivery is done, the items picked up. */
    val items: List<PickupItemEntity>
        get() {
            val table = AppUtils.getPickupItemTable()
            val mapper = CursorRowAdapter(2).apply { idColumn = -1 }
            return read(table, "SELECT " + table.pickupColumns.joinToString(", ") + " FROM pickup_items", mapper)
        }

    /** The same pickup_items rows, under the name the picked-up sheet reads. */
    val pickedUpItems: List<PickupItemEntity> get() = items

    /** known_shortage_items: the items ordered but not shipped in full. */
    val shortages: List<KnownShortageItemEntity>
        get() {
            val table = AppUtils.getInvoiceLineSummaryQuery()
            val mapper = CursorRowReader(4).apply { firstColumn = -1 }
            return read(table, "SELECT " + table.columns.joinToString(", ") + " FROM known_shortage_items", mapper)
        }

    /** credit_items: the items credited on the delivery. */
    val creditedItems: List<CreditItemEntity>
        get() {
            val table = AppUtils.getCreditItemsQuery()
            val mapper = PriceRowAdapter(1).apply { idColumn = -1 }
            return read(table, "SELECT " + table.columns.joinToString(", ") + " FROM credit_items", mapper)
        }

    /** return_containers: the empty containers allocated to the store and how many came back. */
    val containers: List<ReturnContainerEntity>
        get() {
            val table = AppUtils.getContainerQuery()
            return read(table, "SELECT " + table.columns.joinToString(", ") + " FROM return_containers", CursorRowMapper(5))
        }

    private fun <T> read(table: BasePageLoader<*>, sql: String, mapper: CursorReader): List<T> =
        BasePageLoader.readAll(table.database2.rawQuery(sql, null), mapper, ArrayList<T>()) ?: emptyList()
}

/** The returned containers list under the name the containers sheet reads (`result.items`). */
class DeliveryContainers(private val lists: DeliveryItemLists) {
    val items: List<ReturnContainerEntity> get() = lists.containers
}

/**
 * What the delivery sheets read: whether the app's data has loaded, the delivery's item lists and,
 * for each row's image, the price book item of its sku and that item's image.
 */
class DeliveryItemsHolder(entityHolder: EntityHolder) {
    /** EntityHolder.started: true once every loader has run. */
    val loaded: AtomicBoolean = entityHolder.started
    val isLoaded: AtomicBoolean = loaded

    val source: DeliveryItemLists = DeliveryItemLists()
    val currentOrder: DeliveryItemLists = source
    val result: DeliveryContainers = DeliveryContainers(source)

    /** The price book by sku. */
    val repository: InventoryRepository = entityHolder.inventoryRepository
    val pricebookDao: InventoryRepository = repository

    /** The item images by price book item id. */
    val cache: ItemImageCache = entityHolder.itemImageCache
    val itemImagesDao: ItemImageCache = cache
}
