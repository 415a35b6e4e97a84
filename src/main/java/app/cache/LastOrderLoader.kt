/*
 * Reads the last-order rows for the current location into a sparse map keyed by item id.
 * orderItemsByLocation is set only when a full read succeeds, so reading it before the first load
 * throws, and a failing query leaves the previous map in place.
 */
package app.cache

import android.text.TextUtils
import androidx.collection.LongSparseArray as ItemSink
import app.core.AppUtils
import app.cursor2.CursorRowMapper as OrderRowMapper
import app.data.credited.BasePageLoader
import app.entity.LastOrderItemEntity
import app.inventory3.ItemSalesHistoryQuery

class LastOrderLoader {
    lateinit var orderItemsByLocation: ItemSink<Any>

    suspend fun loadLastOrderItems() {
        // The map is built locally and assigned only at the end, so readers never see a
        // half-filled map.
        val loaded = ItemSink<Any>()
        if (AppUtils.salesHistoryQuery == null) {
            AppUtils.salesHistoryQuery = ItemSalesHistoryQuery()
        }
        val query = AppUtils.salesHistoryQuery
        val sql = "SELECT " + TextUtils.join(",", query.columns) +
            " FROM last_order_items WHERE location_id = " + query.locationSource.getLocationId()
        val cursor = query.database2.rawQuery(sql, null)
        val mapper = OrderRowMapper(0)
        mapper.idColumn = -1
        mapper.locationColumn = -1
        mapper.dateColumn = -1
        mapper.quantityColumn = -1
        mapper.isBcColumn = -1
        mapper.secondDateColumn = -1
        mapper.secondQuantityColumn = -1
        mapper.secondIsBcColumn = -1
        mapper.thirdDateColumn = -1
        mapper.thirdQuantityColumn = -1
        mapper.thirdIsBcColumn = -1
        mapper.fourthDateColumn = -1
        mapper.fourthQuantityColumn = -1
        mapper.fourthIsBcColumn = -1
        // A null result from readAll is treated as no rows, which leaves an empty map.
        val list = BasePageLoader.readAll(cursor, mapper, ArrayList<LastOrderItemEntity>()) ?: emptyList()
        for (item in list) {
            // put replaces any earlier entry, so a repeated itemId keeps the last row read.
            loaded.put(item.itemId, item)
        }
        orderItemsByLocation = loaded
    }
}
