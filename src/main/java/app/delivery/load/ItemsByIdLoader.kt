/*
 * Loads the flyer items for one item id and updates each from the pricebook entry matched by its
 * display name. It returns them sorted with ItemComparator(19).
 */
package app.delivery.load

import app.compose.support.ItemComparator
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.inventory3.FlyerItemQuery
import app.view.finder.UiHelpers
import flyer.FlyerItemSummary
import java.util.Collections

class ItemsByIdLoader(private val itemId: Long) : UiHelpers() {
    override suspend fun load(): MutableList<FlyerItemSummary> {
        val entityHolder = ObjectLocator.getInstance(EntityHolder::class.java)
        val summaries = ArrayList<FlyerItemSummary>()
        // The query object is created once and stored in AppUtils, so later loads reuse it.
        val flyerItemQuery = AppUtils.flyerItemQuery ?: FlyerItemQuery().also {
            AppUtils.flyerItemQuery = it
        }
        val flyerItems = flyerItemQuery.loadFlyerItems(listOf(itemId))

        for (flyerItem in flyerItems) {
            // Every loaded flyer item is added to the result, whatever this lookup returns.
            val pricebookEntry = entityHolder.pricebookCache.findPricebookEntry(flyerItem.displayName)
            flyerItem.updateFrom(pricebookEntry)
            summaries.add(flyerItem)
        }

        Collections.sort(summaries, ItemComparator(19))
        return summaries
    }
}
