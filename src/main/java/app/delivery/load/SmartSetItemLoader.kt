package app.delivery.load

import android.text.TextUtils
import app.compose.support.ItemComparator
import app.core.AppUtils
import app.coroutine.EntityHolder
import app.data.credited.BasePageLoader
import app.db.mapper.CursorEntityMapper
import app.factory.ObjectLocator
import app.form.CgoItemEntity
import app.inventory3.SmartSetItemQuery
import app.view.finder.UiHelpers
import catalog.Product
import text.StringUtils
import java.util.Collections

/**
 * Mode picks the load path; the public constructor fixes it at 1 (holder supplied by the caller).
 * Mode 0 (holder from the object locator), which no file uses, is in SmartSetItemLoaderCopy.
 */
class SmartSetItemLoader private constructor(private val mode: Int, private val smartSetId: Int, private val entityHolder: EntityHolder) : UiHelpers() {
    /**
     * Creates a loader in mode 1 that uses the given entity holder
     */
    constructor(smartSetId: Int, entityHolder: EntityHolder) : this(1, smartSetId, entityHolder)

    /**
     * Loads items based on the mode: the rows of the smart_set_items table (mode 0's draft items
     * are in SmartSetItemLoaderCopy)
     */
    override suspend fun load(): Any {
        // Product rows; the result type is Any as UiHelpers.load gives it.
        return when (mode) {
            else -> loadLibrarySmartSetItems()
        }
    }

    /**
     * Loads the smart_set_items rows page by page and enriches them with pricebook data
     */
    private fun loadLibrarySmartSetItems(): MutableList<Product> {
        // The query object is created once and kept on AppUtils for later loads.
        if (AppUtils.smartSetItemQuery == null) {
            AppUtils.smartSetItemQuery = SmartSetItemQuery()
        }

        val smartSetItemQuery = AppUtils.smartSetItemQuery!!
        val collectedData: MutableList<Product> = ArrayList()
        var page = 0
        do {
            val query = StringUtils.concat(
                "SELECT ",
                TextUtils.join(", ", smartSetItemQuery.columns),
                " FROM smart_set_items WHERE smart_set_id = ? LIMIT ? OFFSET ?"
            )

            // Page 2 binds LIMIT 1200 OFFSET 2400. The set id and paging values go in as bind
            // arguments, not spliced into the SQL.
            val cursor = smartSetItemQuery.database.rawQuery(
                query,
                arrayOf(
                    smartSetId.toString(),
                    "1200",
                    (page * 1200).toString()
                )
            )

            // A null read counts as an empty page, which also ends the loop.
            // Type 0 reads the smart_set_items rows (Product), as the query selects them.
            val pageResults = BasePageLoader.readAll(cursor, CursorEntityMapper(0), ArrayList<Product>(1200))
                ?: emptyList()

            collectedData.addAll(pageResults)

            if (pageResults.size != 1200) {
                break
            }

            page++
        } while (true)

        val result = collectedData.toMutableList()

        // Collections.sort is stable, so the second sort sets the main order and ties keep the
        // order from the first.
        Collections.sort<Product>(result, ItemComparator(22))
        Collections.sort<Product>(result, ItemComparator(23))

        // Enrich items with pricebook data
        for (item in result) {
            val pricebookEntry = entityHolder.pricebookCache.findPricebookEntry(item.sku)
            when {
                pricebookEntry != null -> {
                    // Region and currency are only replaced by non-empty pricebook values; every
                    // other field below is overwritten as is.
                    if (!TextUtils.isEmpty(pricebookEntry.region)) {
                        item.region = pricebookEntry.region
                    }
                    if (!TextUtils.isEmpty(pricebookEntry.upc2)) {
                        item.currency = pricebookEntry.upc2
                    }
                    item.name = pricebookEntry.description
                    item.isSubscription = pricebookEntry.isBrokenCase
                    item.expiresAt = pricebookEntry.itemId.toLong()
                    item.cost = pricebookEntry.cost
                    item.bcCost = pricebookEntry.bcCost
                    item.allowance = pricebookEntry.allowance
                    item.category = pricebookEntry.allowanceValidFrom
                    item.type = pricebookEntry.allowanceValidTo
                    item.srp = pricebookEntry.srp
                    item.unitSize = pricebookEntry.unitSize
                    item.title = pricebookEntry.sellSize
                    item.quantity = pricebookEntry.nacsCategoryId
                    item.limit = pricebookEntry.nacsSubcategoryId
                    item.expiryDate = pricebookEntry.caseLastOrderDate
                    item.startDate = pricebookEntry.eachLastOrderDate
                }
                else -> {
                    // Items with no pricebook entry for their sku are flagged as subscriptions.
                    item.isSubscription = true
                }
            }
        }

        return result
    }
}
