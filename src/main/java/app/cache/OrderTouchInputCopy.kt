/*
 * Turns a batch of input records into DrawScope entries keyed by record id, each pairing the
 * record's current start, offset and selected flag with the values remembered from an earlier
 * call. Those values persist in orderItemsByLocation: a selected record stores an InputSelection
 * of its start and end, and an unselected record clears its entry. The entries are returned in a
 * g3_2 together with the holder.
 */
package app.cache

import androidx.collection.LongSparseArray as ItemSink
import app.compose.support.DensityScope
import app.core2.ComponentHolder
import app.input.DrawScope
import app.input.InputProvider
import app.input.InputRecord
import app.input.InputSelection
import com.google.android.gms.internal.measurement.g3_2

/**
 * A decompiled Compose pointer-input function (pairs each touch record with its previous
 * state) that stood in LastOrderLoader; nothing in the project calls it. Kept out of the build
 * (pending-sources.txt).
 */
internal object OrderTouchInputCopy {
    /**
     * Must be assigned before the first buildOrderItems call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderItemsByLocation: ItemSink<Any>

    fun buildOrderItems(holder: ComponentHolder, provider: InputProvider): g3_2 {
        val records = holder.primary as List<InputRecord>
        val count = records.size
        val changes = ItemSink(count)
        for (index in 0 until records.size) {
            val record = records[index]
            val id = record.id
            val previous = orderItemsByLocation.get(id) as InputSelection?
            val previousStart: Long
            val previousOffset: Long
            val previousSelected: Boolean
            // A record with nothing stored uses its own start and offset as its previous values
            // and counts as previously unselected.
            if (previous == null) {
                previousStart = record.start
                previousOffset = record.offset
                previousSelected = false
            } else {
                // The provider must be a DensityScope, or this cast fails.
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
            changes.put(
                key,
                DrawScope(
                    recordId, start, offset, selected, ratio, previousStart, previousOffset,
                    previousSelected, rank, tags, timeA, timeB
                )
            )
            val selectionId = record.id
            val isSelected = record.selected
            // The store is updated only after the DrawScope is built, so each entry compares
            // against the state left by the previous call.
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
