/*
 * Orders pairs of objects for sorting, with the constructor's mode choosing both the type each
 * argument is cast to and the value compared. Most modes order ascending by one field, through
 * either compareValues or a plain integer subtraction. Mode 19 orders descending and mode 26
 * orders by two keys. An argument of the wrong type fails its cast with a ClassCastException.
 */
package app.sort

import android.view.View
import kotlin.jvm.internal.Intrinsics
import app.codes.ComeFromCodes
import app.data.entity.CreditItemEntity
import app.data.entity.KnownShortageItemEntity
import app.data.entity.PickupItemEntity
import app.data.entity.ReturnContainerEntity
import app.entity.CutOffTimeEntity
import app.items.RankedItem
import app.positions.PositionedItem
import app.view.ViewElevation
import app.weights.WeightedItem
import com.google.android.gms.location.ActivityTransition

/**
 * Modes of SortComparator that no file passes, moved here unchanged. This file stays pending.
 */
private class SortComparatorCopy(val mode: Int) : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // Each call picks its branch from mode alone. Any mode not listed, such as 2 or 5, throws
        // IllegalArgumentException.
        return when (mode) {
            0 -> {
                ComeFromCodes.consume(o1)
                ComeFromCodes.consume(o2)
                throw NullPointerException()
            }
            1 -> {
                val a = o1 as IntArray
                val b = o2 as IntArray
                // Orders arrays by their first element. For [3, …] and [5, …] the result is 3 - 5
                // = -2, so the array starting with 3 sorts first.
                a[0] - b[0]
            }
            3 -> {
                // sort by top position on screen
                val a = o1 as View
                val b = o2 as View

                val a1 = a.top
                val b1 = b.top
                // A view whose top is 10 sorts before one whose top is 40, since 10 - 40 = -30.
                a1 - b1
            }
            4 -> {
                val a = o1 as RankedItem
                val b = o2 as RankedItem

                // compareValues places a null rank before any non-null rank; otherwise ranks
                // compare by their natural order.
                compareValues(a.rank, b.rank)
            }
            6 -> {
                val a = o1 as ReturnContainerEntity
                val b = o2 as ReturnContainerEntity
                compareValues(a.containerTypeName, b.containerTypeName)
            }
            7 -> {
                val a = o1 as ReturnContainerEntity
                val b = o2 as ReturnContainerEntity
                compareValues(a.containerTypeName, b.containerTypeName)
            }
            8 -> {
                val a = o1 as String
                val b = o2 as String
                // Leading and trailing whitespace is ignored, so " b" and "b" compare equal and
                // "a" sorts before " b".
                compareValues(a.trim(), b.trim())
            }
            12 -> {
                val i1 = (o1 as CreditItemEntity).description
                val i2 = (o2 as CreditItemEntity).description
                compareValues(i1, i2)
            }
            13 -> {
                val i1 = (o1 as PickupItemEntity).description
                val i2 = (o2 as PickupItemEntity).description
                compareValues(i1, i2)
            }
            14 -> {
                val i1 = (o1 as PickupItemEntity).description
                val i2 = (o2 as PickupItemEntity).description
                compareValues(i1, i2)
            }
            15 -> {
                val i1 = (o1 as PickupItemEntity).description
                val i2 = (o2 as PickupItemEntity).description
                compareValues(i1, i2)
            }
            16 -> {
                val i1 = (o1 as PickupItemEntity).description
                val i2 = (o2 as PickupItemEntity).description
                compareValues(i1, i2)
            }
            17 -> {
                val i1 = (o1 as KnownShortageItemEntity).description
                val i2 = (o2 as KnownShortageItemEntity).description
                compareValues(i1, i2)
            }
            19 -> {
                // Highest elevation first
                val a = o1 as View
                val b = o2 as View

                val aZ = ViewElevation.getZ(a)
                val bZ = ViewElevation.getZ(b)
                // Explicit comparisons give exactly -1, 1 or 0. A view with z 4 sorts before one
                // with z 2 because the result is -1.
                if (aZ > bZ) -1 else if (aZ < bZ) 1 else 0
            }
            20 -> {
                val i1 = (o1 as CutOffTimeEntity)
                val i2 = (o2 as CutOffTimeEntity)
                compareValues(i1.dayOfWeek, i2.dayOfWeek)
            }
            26 -> {
                val transitionA = o1 as ActivityTransition
                val transitionB = o2 as ActivityTransition
                // A null transition stops the sort here with an exception rather than reaching the
                // field reads below.
                Intrinsics.checkNotNull(transitionA)
                Intrinsics.checkNotNull(transitionB)
                // Orders by q first and uses s only when q ties. Transitions equal in both compare
                // as 0.
                when {
                    transitionA.q != transitionB.q -> if (transitionA.q < transitionB.q) -1 else 1
                    transitionA.s != transitionB.s -> if (transitionA.s < transitionB.s) -1 else 1
                    else -> 0
                }
            }
            27 -> {
                val a = o1 as PositionedItem
                val b = o2 as PositionedItem
                // Ascending by position: positions 2 and 7 give -5, so position 2 sorts first.
                // Weights in mode 28 are ordered the same way.
                a.position - b.position
            }
            28 -> {
                val a = o1 as WeightedItem
                val b = o2 as WeightedItem
                a.weight - b.weight
            }
            else -> throw IllegalArgumentException()
        }
    }
}
