/*
 * Orders several kinds of list items with a single comparator, where mode picks which type both
 * arguments are cast to and which key is compared. One instance must only sort elements that match
 * its mode, because each branch casts both sides and any other type throws ClassCastException.
 * Every branch compares with compareValues, so a null key sorts before any non-null key. Modes 2
 * and 5 read their keys through the private extension properties at the bottom of the file.
 */
package app.sort

import app.data.entity.NacsCategoryBreakdownEntity
import model.StatusCodes.successCodes as SuccessCodes
import app.reconciliation.ReconciliationCreditItem
import app.reconciliation.ReconciliationCreditedItem
import app.adapters.CategoryItem
import app.adapters.CountLegendItem as ClearAllState
import app.adapters.ActiveFilterItem
import app.adapters.HorizontalChartItem
import flyer.FlyerItemSetEntity
import java.util.Locale
import filter.ItemFilter

class SortComparator(val mode: Int) : Comparator<Any> {

    /**
     * Any mode without its own branch falls through to the sortNumber ordering at the end.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            2 -> {
                // Order active filters by their position in SuccessCodes
                val a = SuccessCodes.indexOf((o1 as ActiveFilterItem).filter.type)
                val b = SuccessCodes.indexOf((o2 as ActiveFilterItem).filter.type)
                compareValues(a, b)
            }
            5 -> {
                val a = o1 as ClearAllState
                val b = o2 as ClearAllState
                // The arguments are swapped, so the larger priority comes first.
                compareValues(b.priority, a.priority)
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
                // Lowercasing makes the order ignore case, so "apple" sorts before "Banana", where
                // a raw comparison would put 'B' ahead of 'a'.
                compareValues(
                    a.itemDescription.lowercase(Locale.getDefault()),
                    b.itemDescription.lowercase(Locale.getDefault())
                )
            }
            11 -> {
                // Swapped arguments put the largest count first.
                compareValues((o2 as HorizontalChartItem).count, (o1 as HorizontalChartItem).count)
            }
            18 -> {
                // Highest percentValue first
                compareValues((o2 as CategoryItem).percentValue, (o1 as CategoryItem).percentValue)
            }
            21 -> {
                val i1 = (o1 as String)
                val i2 = (o2 as String)
                // Swapped arguments give reverse natural string order, so "b" sorts before "a".
                compareValues(i2, i1)
            }
            22 -> {
                val i1 = (o1 as ReconciliationCreditedItem).description
                val i2 = (o2 as ReconciliationCreditedItem).description
                // Ascending by description.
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
                // Ascending by description, the same ordering as mode 25.
                compareValues(i1, i2)
            }
            25 -> {
                val i1 = (o1 as ReconciliationCreditItem).description
                val i2 = (o2 as ReconciliationCreditItem).description
                compareValues(i1, i2)
            }
            else -> {
                val i1 = (o1 as NacsCategoryBreakdownEntity)
                val i2 = (o2 as NacsCategoryBreakdownEntity)
                compareValues(i1.sortNumber, i2.sortNumber)
            }
        }
    }
}

// Active filters sort by their id's place in the filter order list (which the app keeps as
// StatusCodes.successCodes: the ids 200, 201, 206, ... of the filters).
private val ItemFilter.type get() = id

// Legend entries sort by their count.
private val ClearAllState.priority get() = totalAmount
