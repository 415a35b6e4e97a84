package app.delivery.load

import app.cache.InventoryStore
import app.inventory5.InventoryEntity
import model.NacsCategory

/**
 * A loader chosen by its constructor. Over a filter list's items (LoadInitialDataContinuation,
 * mode 0): the NACS category ids and the subcategory ids those items have, as a Pair of sets (the
 * filter sheet's category and subcategory choices). Over an inventory and the store
 * (InventoryFetchJob): the inventory as the store holds it now, or the given one when the store
 * no longer has it.
 */
class InventoryRefreshTask private constructor(
    private val mode: Int,
    private val items: List<*>?,
    private val inventory: InventoryEntity?,
    private val store: InventoryStore?
) {
    constructor(mode: Int, items: List<*>) : this(mode, items, null, null)

    constructor(inventory: InventoryEntity, store: InventoryStore) : this(1, null, inventory, store)

    fun loadInBackground(): Any? = when (mode) {
        0 -> {
            val categories = LinkedHashSet<Int>()
            val subcategories = LinkedHashSet<Int>()
            for (item in items.orEmpty()) {
                if (item is NacsCategory) {
                    categories.add(item.nacsCategoryId)
                    // NacsCategory's "category name" is the subcategory id.
                    subcategories.add(item.categoryName)
                }
            }
            Pair(categories, subcategories)
        }

        else -> store!!.findInventory(inventory!!.inventoryId) ?: inventory
    }

    /** loadInBackground under the name its suspend frames (ArrayListContinuation, SetContinuation) resume it by. */
    suspend fun doWork(): Any? = loadInBackground()
}
