package app.cache

import android.text.TextUtils
import androidx.collection.LongSparseArray as ItemSink
import app.compose.support.DensityScope
import app.core.AppUtils
import app.core2.ComponentHolder
import app.cursor2.OrderRowMapper
import app.data.credited.BasePageLoader
import app.entity.LastOrderItemEntity
import app.input.DrawScope
import app.input.InputProvider
import app.input.InputRecord
import app.input.InputSelection
import app.inventory3.ItemSalesHistoryQuery
import com.google.android.gms.internal.measurement.g3_2

class LastOrderLoader {
    /**
     * Unset until loadLastOrderItems runs. buildOrderItems before that throws.
     */
    lateinit var orderItemsByLocation: ItemSink<Any>

    suspend fun loadLastOrderItems() {
        val loaded = ItemSink<Any>()
        if (AppUtils.salesHistoryQuery == null) {
            AppUtils.salesHistoryQuery = ItemSalesHistoryQuery()
        }
        val query = AppUtils.salesHistoryQuery
        // Only rows for the location given by query.source are loaded.
        val sql = "SELECT " + TextUtils.join(",", query.columns) +
            " FROM last_order_items WHERE location_id = " + query.source.getValue()
        val cursor = query.getDatabase2().rawQuery(sql, null)
        val mapper = OrderRowMapper(0)
        mapper.idColumn = -1
        mapper.locationColumn = -1
        mapper.dateColumn = -1
        mapper.quantityColumn = -1
        mapper.isBcColumn = -1
        mapper.sixthColumn = -1
        mapper.seventhColumn = -1
        mapper.eighthColumn = -1
        mapper.ninthColumn = -1
        mapper.tenthColumn = -1
        mapper.eleventhColumn = -1
        mapper.twelfthColumn = -1
        mapper.thirteenthColumn = -1
        mapper.fourteenthColumn = -1
        val list = BasePageLoader.readAll(cursor, mapper, ArrayList<LastOrderItemEntity>()) ?: emptyList()
        for (item in list) {
            loaded.put(item.id, item)
        }
        orderItemsByLocation = loaded
    }

    fun buildOrderItems(holder: ComponentHolder, provider: InputProvider): g3_2 {
        // holder.primary must be a List of InputRecord, or the cast fails.
        val records = holder.primary as List<InputRecord>
        val count = records.size
        val changes = ItemSink(count)
        for (index in 0 until records.size) {
            val record = records[index]
            val id = record.id
            // The previous state is what an earlier pass stored for this id. Without one, the
            // current start and offset are reused and it counts as unselected.
            val previous = orderItemsByLocation.get(id) as InputSelection?
            val previousStart: Long
            val previousOffset: Long
            val previousSelected: Boolean
            if (previous == null) {
                previousStart = record.start
                previousOffset = record.offset
                previousSelected = false
            } else {
                // provider must also be a DensityScope so the stored offset can be converted to
                // pixels.
                previousOffset = (provider as DensityScope).toPx(previous.b)
                previousStart = previous.a
                previousSelected = previous.c
            }
            val timeA = record.timeA
            val timeB = record.timeB
            val recordId = record.id
            val key = record.id
            val start = record.start
            val offset = record.offset
            val selected = record.selected
            val ratio = record.ratio
            val rank = record.rank
            val tags = record.tags
            // One DrawScope per record, pairing current with previous values under the record id.
            changes.put(
                key,
                DrawScope(
                    recordId, start, offset, selected, ratio, previousStart, previousOffset,
                    previousSelected, rank, tags, timeA, timeB
                )
            )
            val selectionId = record.id
            val isSelected = record.selected
            // Runs after the DrawScope is built, so this pass still saw the earlier state. Only
            // selected records are remembered, and deselecting drops the entry so the next pass
            // treats the record as new.
            if (isSelected) {
                val selectionStart = record.start
                val selectionEnd = record.end
                orderItemsByLocation.put(selectionId, InputSelection(selectionStart, selectionEnd, isSelected))
            } else {
                orderItemsByLocation.remove(selectionId)
            }
        }
        return g3_2(26, changes, holder, false)
    }
}
