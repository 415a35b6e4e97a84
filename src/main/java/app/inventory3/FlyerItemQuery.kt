package app.inventory3

import app.data.credited.BasePageLoader
import app.db.mapper.CursorEntityMapper
import flyer.FlyerItemSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The flyer_items table. The sync writes it through database2; loadFlyerItems reads items back by
 * their flyer_item_id.
 */
class FlyerItemQuery : BasePageLoader<FlyerItemSummary>(2) {
    val columns = arrayOf(
        "flyer_item_id", "quantity", "is_editable", "sku", "allowance", "description", "cost",
        "prebook_sku", "unit_size", "flyer_item_set_id"
    )

    /** The items whose flyer_item_id is one of ids; null or empty ids give an empty list. */
    suspend fun loadFlyerItems(ids: List<Long>?): List<FlyerItemSummary> = withContext(Dispatchers.IO) {
        val keys = ids.orEmpty()
        if (keys.isEmpty()) return@withContext emptyList<FlyerItemSummary>()
        val cursor = database2.rawQuery(
            "SELECT ${columns.joinToString(",")} FROM flyer_items WHERE flyer_item_id IN (${keys.joinToString(",") { "?" }})",
            keys.map { it.toString() }.toTypedArray()
        )
        // Any type above 4 reads flyer item rows; idIndex -1 makes the mapper resolve the columns.
        val mapper = CursorEntityMapper(5).apply { idIndex = -1 }
        BasePageLoader.readAll(cursor, mapper, ArrayList<FlyerItemSummary>()) ?: emptyList()
    }
}
