package app.cache

import app.core.AppUtils
import app.form.CgoItemEntity
import app.inventory.InventoryRepository
import app.update.ErrorReporter

class CgoIdSyncJob(
    private val viewModel: CgoStatusViewModel,
    private val itemStore: InventoryRepository
) {
    suspend fun run() {
        // Needs at least one active status; an empty list throws here. Only the first active
        // status's id selects which drafts are read.
        val indexA = viewModel.activeStatuses[0].id
        val traceId = ErrorReporter.start("CgoCache", "MAP CGO IDs")
        val table = AppUtils.getCgoItemTable()
        val list = ArrayList<CgoItemEntity>()
        var page = 0
        // Rows come in pages of 1200; a shorter page is the last one.
        while (true) {
            @Suppress("UNCHECKED_CAST") val batch = table.getItemsByDraft(page, indexA) as List<CgoItemEntity>
            list.addAll(batch)
            // When the total is an exact multiple of 1200, the loop ends with one extra fetch that
            // returns nothing.
            if (batch.size != 1200) {
                break
            }
            page++
        }
        for (item in list) {
            // Items without drafts are skipped, as are ids the store does not hold.
            if (item.cgoDraftId > 0) {
                val m = itemStore.findById(item.itemId)
                if (m != null) {
                    m.cgoDraftId = item.cgoDraftId
                }
            }
        }
        ErrorReporter.stop(traceId, "CgoCache", "MAP CGO IDs")
    }
}
