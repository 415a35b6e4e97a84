/*
 * Groups the item's entries through the owner's counter and emits the resulting map to the owner's
 * items state.
 */
package app.inventory4

import app.reconciliation.ReconciliationCreditItem
import kotlinx.coroutines.CoroutineScope

private class GroupItemsContinuation(
    private val owner: ItemLookupViewModel,
    private val item: ReconciliationCreditItem,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val itemsState = owner.itemsState
        val items = item.items
        val map = owner.counter.groupItems(items)
        itemsState.emit(map)
    }
}
