package app.inventory4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppUtils
import app.core.Providers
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

    private val repository: EntityHolder =
        ObjectLocator.getInstance(EntityHolder::class.java)
    val filterSource: ShelfItemList =
        ObjectLocator.getInstance(ShelfItemList::class.java)

    var inventory: InventoryEntity? = null
    private var refreshJob: Job? = null

    /**
     * applyFilter replaces this with a plain HashSet, so insertion order is kept only until then.
     */
    private var selectedKeys: java.util.HashSet<Any> = java.util.LinkedHashSet()
    private val pendingKeys = java.util.LinkedHashSet<Any>()

    private val itemsLiveData = MutableLiveData<List<InventoryRecord>>()
    private val statusLiveData = MutableLiveData<InventoryStatus>()

    val exposedItems: MutableLiveData<List<InventoryRecord>> = itemsLiveData
    val exposedStatus: MutableLiveData<InventoryStatus> = statusLiveData

    /**
     * The selection is computed from the filtered items before the collection job restarts and is
     * assigned after the restart.
     */
    override fun applyFilter() {
        val grouped = InventoryViewModel.groupByKey(filterSource.getFiltered())
        val flat = AppUtils.toIntList(grouped)
        val mark = flat.toHashSet()
        refreshFiltered()
        selectedKeys = mark
    }

    /**
     * Stops listening before clearing items; store items are cleared only when an inventory is
     * set.
     */
    override fun disposeSource() {
        val src = filterSource
        src.removeListener(this)
        src.clearItems()

        inventory?.let {
            repository.getInventoryStore().clearItems(it)
        }
    }

    /**
     * Throws NullPointerException when called before inventory is set.
     */
    fun requireInventory(): InventoryEntity =
        inventory ?: throw NullPointerException("Inventory data is not initialized")

    // Cancels a running collection before starting a new one.
    fun startCollecting(list: List<InventoryItemEntity>) {
        if (refreshJob == null) {
            refreshJob = viewModelScope.launch {
                EntityListJob(this@InventoryViewModel, list)
            }
        } else {
            refreshJob?.cancel()
            refreshJob = null
            // The job is null now, so this recursion happens at most once.
            startCollecting(list)
        }
    }

    fun refreshFiltered() {
        startCollecting(filterSource.getFiltered())
    }

    companion object {

        /**
         * Overwrites the view model's inventory with the price sync initialization result.
         */
        suspend fun fetchInventory(viewModel: InventoryViewModel, inventory: InventoryEntity) {
            viewModel.inventory = InventoryPriceSync(
                inventory,
                viewModel.repository.getRemoteConfig(),
                viewModel.repository.getInventoryStore(),
                viewModel.repository.getInventoryRepository(),
                Providers.inventoryItemsProvider()
            ).runInitialization()
        }

        /**
         * Collects items into one list per category id, keeping input order within each list.
         */
        fun groupByKey(list: List<InventoryItemEntity>) = v.IntList(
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
