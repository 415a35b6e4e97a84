package app.inventory4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.collection.SparseArrayCompat
import androidx.collection.keyIterator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.delivery.load.InventoryPriceSync
import app.factory.ObjectLocator
import app.inventory5.InventoryEntity
import app.inventory5.InventoryItemEntity
import app.itemlist.ReturnsListener
import app.itemlist.ShelfItemList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InventoryViewModel : ViewModel(), ReturnsListener {

    val repository: EntityHolder =
        ObjectLocator.getInstance(EntityHolder::class.java)
    val filterSource: ShelfItemList =
        ObjectLocator.getInstance(ShelfItemList::class.java)

    @JvmField
    var inventory: InventoryEntity? = null
    private var refreshJob: Job? = null

    /**
     * The category ids of the filtered items. onItemsChanged replaces this with a plain HashSet,
     * so insertion order is kept only until then.
     */
    var selectedKeys: Set<Any> = java.util.LinkedHashSet()

    /** The category ids whose sections are open; the header rows toggle them. */
    @JvmField
    val pendingKeys = java.util.LinkedHashSet<Any>()

    /** The screen's list state: the line items of the inventory, or empty. */
    @JvmField
    val statusData = MediatorLiveData<ListState>()

    /** The inventory itself, republished whenever the store changes it. */
    @JvmField
    val statusLiveData = MediatorLiveData<InventoryEntity>()

    val inventoryStatus: LiveData<ListState> = statusData

    /** pendingKeys and selectedKeys under the names the physical inventory screen's expand-all item reads. */
    val expandedHeaders: MutableSet<Any> get() = pendingKeys
    val headers: Set<Any> get() = selectedKeys
    val inventoryEntity: LiveData<InventoryEntity> = statusLiveData

    /**
     * The selection is computed from the filtered items before the collection job restarts and is
     * assigned after the restart.
     */
    override fun onItemsChanged() {
        val grouped = InventoryViewModel.groupByKey(filterSource.items as List<InventoryItemEntity>)
        val mark = grouped.keyIterator().asSequence().toHashSet()
        refreshFiltered()
        selectedKeys = mark
    }

    /**
     * Stops listening before clearing items; store items are cleared only when an inventory is
     * set.
     */
    override fun onCleared() {
        val src = filterSource
        src.removeListener(this)
        src.clearItems()

        inventory?.let {
            repository.inventoryStore.clearItems(it)
        }
    }

    /**
     * Throws NullPointerException when called before inventory is set.
     */
    fun requireInventory(): InventoryEntity =
        inventory ?: throw NullPointerException("Inventory data is not initialized")

    /** requireInventory under the name the scan workflow (TaskRunnable kind 22) uses. */
    fun buildInventory(): InventoryEntity = requireInventory()

    // the physical inventory menu's finish and continue (MenuCallback 3) key their
    // workflows by the inventory.
    /** requireInventory under the name the physical inventory menu uses. */
    fun getInventoryKey(): InventoryEntity = requireInventory()

    // Cancels a running collection before starting a new one.
    fun startCollecting(list: List<InventoryItemEntity>) {
        if (refreshJob == null) {
            refreshJob = viewModelScope.launch {
                EntityListJob(this@InventoryViewModel, list).run()
            }
        } else {
            refreshJob?.cancel()
            refreshJob = null
            // The job is null now, so this recursion happens at most once.
            startCollecting(list)
        }
    }

    fun refreshFiltered() {
        startCollecting(filterSource.items as List<InventoryItemEntity>)
    }

    companion object {

        /**
         * Overwrites the view model's inventory with the price sync initialization result.
         */
        @JvmStatic
        suspend fun fetchInventory(viewModel: InventoryViewModel, inventory: InventoryEntity) {
            viewModel.inventory = InventoryPriceSync(
                inventory,
                viewModel.repository.remoteConfigBuilder,
                viewModel.repository.inventoryStore,
                viewModel.repository.inventoryRepository,
                AppUtils.getInventoryItemTable()
            ).loadInBackground() as InventoryEntity
        }

        /**
         * Collects items into one list per category id, keeping input order within each list.
         */
        fun groupByKey(list: List<InventoryItemEntity>) = SparseArrayCompat<Any?>(
            0
        ).also { result ->
            for (item in list) {
                // Creates the list the first time a category id appears.
                if (result.get(item.getNacsCategoryId()) == null) {
                    result.put(item.getNacsCategoryId(), java.util.ArrayList<Any?>())
                }
                (result.get(item.getNacsCategoryId()) as MutableList<Any?>?)?.add(item)
            }
        }


    }
}
