package app.sort

import android.view.View
import kotlin.jvm.internal.Intrinsics
import app.codes.ComeFromCodes
import app.data.entity.CreditItemEntity
import app.data.entity.KnownShortageItemEntity
import app.data.entity.NacsCategoryBreakdownEntity
import app.data.entity.PickupItemEntity
import app.data.entity.ReturnContainerEntity
import app.entity.CutOffTimeEntity
import app.filters.SuccessCodes
import app.items.RankedItem
import app.positions.PositionedItem
import app.reconciliation.ReconciliationCreditItem
import app.reconciliation.ReconciliationCreditedItem
import app.view.ViewElevation
import app.weights.WeightedItem
import com.google.android.gms.location.ActivityTransition
import app.adapters.CategoryItem
import com.priverel.adapters.ClearAllState
import com.priverel.adapters.FilterItem.ActiveFilterItem
import app.adapters.HorizontalChartItem
import flyer.FlyerItemSetEntity
import java.util.Locale

/**
 * Each mode casts both arguments to the one type it sorts, so a mismatched element throws
 * ClassCastException. Any mode not listed, 29 or above or negative, sorts by sortNumber.
 */
class SortComparator(val mode: Int) : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> {
                ComeFromCodes.consume(o1)
                ComeFromCodes.consume(o2)
                throw NullPointerException()
            }
            1 -> {
                val a = o1 as IntArray
                val b = o2 as IntArray
                // Orders by element 0 only, and an empty array throws. The difference wraps when
                // the two values are more than Int.MAX_VALUE apart.
                a[0] - b[0]
            }
            2 -> {
                // Order active filters by their position in SuccessCodes
                val a = SuccessCodes.indexOf((o1 as ActiveFilterItem).filter.type)
                val b = SuccessCodes.indexOf((o2 as ActiveFilterItem).filter.type)
                compareValues(a, b)
            }
            3 -> {
                // sort by top position on screen
                val a = o1 as View
                val b = o2 as View

                // top is measured from the parent, so this order only holds among siblings of one
                // parent.
                val a1 = a.top
                val b1 = b.top
                a1 - b1
            }
            4 -> {
                val a = o1 as RankedItem
                val b = o2 as RankedItem

                compareValues(a.rank, b.rank)
            }
            5 -> {
                val a = o1 as ClearAllState
                val b = o2 as ClearAllState
                // Arguments are swapped, so the highest priority comes first.
                compareValues(b.priority, a.priority)
            }
            6 -> {
                val a = o1 as ReturnContainerEntity
                val b = o2 as ReturnContainerEntity
                // compareValues puts a null name before any non-null one. Modes 6 and 7 give the
                // same order.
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
                // Whitespace is trimmed only for comparing, so " b" still sorts after "a" and
                // stored values keep their spaces.
                compareValues(a.trim(), b.trim())
            }
            9 -> {
                // Sort by shipsAfter
                val a = o1 as FlyerItemSetEntity
                val b = o2 as FlyerItemSetEntity
                compareValues(a.shipsAfter, b.shipsAfter)
            }
            10 -> {
                // sort alphabetically
                val a = o1 as FlyerItemSetEntity
                val b = o2 as FlyerItemSetEntity
                // Lowercasing ignores case, but it uses the device locale, so the order can differ
                // between locales.
                compareValues(
                    a.itemDescription.lowercase(Locale.getDefault()),
                    b.itemDescription.lowercase(Locale.getDefault())
                )
            }
            11 -> {
                // Arguments are swapped, so the largest count comes first.
                compareValues((o2 as HorizontalChartItem).count, (o1 as HorizontalChartItem).count)
            }
            12 -> {
                // Natural order of description, with a null first. Unlike mode 10, case is not
                // ignored.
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
            18 -> {
                // Highest percentValue first
                compareValues((o2 as CategoryItem).percentValue, (o1 as CategoryItem).percentValue)
            }
            19 -> {
                // Highest elevation first
                val a = o1 as View
                val b = o2 as View

                val aZ = ViewElevation.getZ(a)
                val bZ = ViewElevation.getZ(b)
                // Explicit branches keep the result at -1, 0 or 1 for any Z values, with no
                // subtraction.
                if (aZ > bZ) -1 else if (aZ < bZ) 1 else 0
            }
            20 -> {
                val i1 = (o1 as CutOffTimeEntity)
                val i2 = (o2 as CutOffTimeEntity)
                compareValues(i1.dayOfWeek, i2.dayOfWeek)
            }
            21 -> {
                val i1 = (o1 as String)
                val i2 = (o2 as String)
                // Arguments are swapped, so strings sort in descending natural order. Mode 23 does
                // the same.
                compareValues(i2, i1)
            }
            22 -> {
                val i1 = (o1 as ReconciliationCreditedItem).description
                val i2 = (o2 as ReconciliationCreditedItem).description
                compareValues(i1, i2)
            }
            23 -> {
                val i1 = (o1 as String)
                val i2 = (o2 as String)
                compareValues(i2, i1)
            }
            24 -> {
                val i1 = (o1 as ReconciliationCreditItem).description
                val i2 = (o2 as ReconciliationCreditItem).description
                compareValues(i1, i2)
            }
            25 -> {
                val i1 = (o1 as ReconciliationCreditItem).description
                val i2 = (o2 as ReconciliationCreditItem).description
                compareValues(i1, i2)
            }
            26 -> {
                val transitionA = o1 as ActivityTransition
                val transitionB = o2 as ActivityTransition
                Intrinsics.checkNotNull(transitionA)
                Intrinsics.checkNotNull(transitionB)
                when {
                    // Orders by q, and uses s only to break a tie on q.
                    transitionA.q != transitionB.q -> if (transitionA.q < transitionB.q) -1 else 1
                    transitionA.s != transitionB.s -> if (transitionA.s < transitionB.s) -1 else 1
                    else -> 0
                }
            }
            27 -> {
                val a = o1 as PositionedItem
                val b = o2 as PositionedItem
                // Subtraction sorts in ascending position order. Like mode 1, it wraps when the
                // values are more than Int.MAX_VALUE apart.
                a.position - b.position
            }
            28 -> {
                val a = o1 as WeightedItem
                val b = o2 as WeightedItem
                a.weight - b.weight
            }
            else -> {
                val i1 = (o1 as NacsCategoryBreakdownEntity)
                val i2 = (o2 as NacsCategoryBreakdownEntity)
                compareValues(i1.sortNumber, i2.sortNumber)
            }
        }
    }
}
