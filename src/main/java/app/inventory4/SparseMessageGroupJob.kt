package app.inventory4

import kotlinx.coroutines.CoroutineScope

import android.util.SparseArray
import app.newitem.NewItemEntity
import app.delivery.load.DataBuilderTask

class SparseMessageGroupJob(private val host: ReceivingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val all = DataBuilderTask(1).loadInBackground() as SparseArray<List<NewItemEntity>>
        val liveData = host.mutableItems
        val index = host.currentPage
        // A non-zero page narrows the result to that single category
        val filtered = if (index == 0) all else SparseArray<List<NewItemEntity>>().apply {
            // A missing category is stored as null and skipped below.
            put(index, all[index])
        }
        val list = ArrayList<SizedItem>()
        val holder = host.repository
        holder.categories.ids().forEach { id ->
            filtered[id]?.let { messages ->
                val size = list.size
                list += Category(holder.categories.name(id), size)
                list += messages.map {
                    val data = holder.inventoryRepository[it.sku]
                    // Broken-case (each) ordering: always for broken cases; for other saved items that
                    // are not single-unit full cases, when the current order allows each lines.
                    val blocked = if (data?.isBrokenCase == true) true
                    else if (data != null && !data.isUnsaved && !data.isUnitSizeOneFullCase) holder.preferenceStore.getOrderSettings(holder.orders.d())
                    else false
                    NewItem(it, data, size, blocked)
                }
            }
        }
        liveData.value = ItemsResult(list)
    }
}
