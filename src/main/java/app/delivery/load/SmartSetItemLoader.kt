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
 * Mode picks the load path; the public constructors fix it at 0 (holder from the object locator)
 * or 1 (holder supplied by the caller).
 */
class SmartSetItemLoader private constructor(private val mode: Int, private val smartSetId: Int, private val entityHolder: EntityHolder) : UiHelpers() {
    /**
     * Creates a loader in mode 0 that looks up the entity holder through the object locator
     */
    constructor(smartSetId: Int) : this(0, smartSetId, ObjectLocator.getInstance(EntityHolder::class.java))

    /**
     * Creates a loader in mode 1 that uses the given entity holder
     */
    constructor(smartSetId: Int, entityHolder: EntityHolder) : this(1, smartSetId, entityHolder)

    /**
     * Loads items based on the mode:
     * - Mode 0: load the smart set items through the item store
     * - Any other mode: load the rows of the smart_set_items table
     */
    override suspend fun awaitValue(): Any {
        // Mode 0 returns CgoItemEntity rows and any other mode returns Product rows, so the result
        // type is Any.
        return when (mode) {
            0 -> loadDraftSmartSetItems()
            else -> loadLibrarySmartSetItems()
        }
    }

    /**
     * Loads the smart set items page by page and enriches them with pricebook data,
     * falling back to the sparse status cache
     */
    private suspend fun loadDraftSmartSetItems(): MutableList<CgoItemEntity> {
        val cgoStore = AppUtils.cgoItemStore
        val results: MutableList<CgoItemEntity> = ArrayList()
        var page = 0
        // Pages are 1200 items; a shorter page ends the loop. When the total is an exact multiple
        // of 1200, one extra empty page is fetched.
        do {
            val pageResults = cgoStore.getItemsByDraft(page, smartSetId)
            results.addAll(pageResults)
            page++
        } while (pageResults.size == 1200)

        val result = results.toMutableList()

        // Enrich items with pricebook data
        for (item in result) {
            val pricebookItem = entityHolder.pricebookCache.findPricebookItem(item.itemId)
            when {
                pricebookItem != null -> {
                    item.description = pricebookItem.description
                    item.unitSize = pricebookItem.unitSize
                    item.sku = pricebookItem.sku
                    item.region = pricebookItem.region
                    item.upc = pricebookItem.upc2
                    item.itemCode = pricebookItem.itemCode
                    // Broken-case items and items whose unit size is one full case take each-level order
                    // history; all others take case-level.
                    val useEach = item.isBrokenCase || pricebookItem.isUnitSizeOneFullCase
                    item.lod = if (useEach) pricebookItem.eachLastOrderDate else pricebookItem.caseLastOrderDate
                    item.loq = pricebookItem.getLastOrderQuantity(useEach)
                    item.nacsCategoryId = pricebookItem.nacsCategoryId
                    item.nacsSubcategoryId = pricebookItem.nacsSubcategoryId
                    item.isRecentOrder = pricebookItem.hasRecentOrder()
                    item.isDairy = pricebookItem.isDairy
                    item.isPerishable = pricebookItem.isPerishable
                    // Only a pricebook hit marks the item loaded; the sparse fallback leaves
                    // isLoaded and order history unchanged.
                    item.isLoaded = true
                }
                else -> {
                    // With neither cache holding the item, it keeps the values from the store.
                    val sparseItem = entityHolder.sparseStatusCache.getStatus(item.itemId)
                    if (sparseItem != null) {
                        item.sku = sparseItem.sku
                        item.region = sparseItem.region
                        item.upc = sparseItem.upc
                        item.description = sparseItem.description
                        item.unitSize = sparseItem.unitSize
                        item.nacsCategoryId = sparseItem.nacsCategoryId
                        item.nacsSubcategoryId = sparseItem.nacsSubcategoryId
                    }
                }
            }
        }

        Collections.sort<CgoItemEntity>(result, ItemComparator(18))
        return result
    }

    /**
     * Loads the smart_set_items rows page by page and enriches them with pricebook data
     */
    private fun loadLibrarySmartSetItems(): MutableList<Product> {
        // The query object is created once and kept on AppUtils for later loads.
        if (AppUtils.smartSetItemQuery == null) {
            AppUtils.smartSetItemQuery = SmartSetItemQuery()
        }

        val smartSetItemQuery = AppUtils.smartSetItemQuery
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
            val pageResults = BasePageLoader.readAll(cursor, CursorEntityMapper(), ArrayList<Product>(1200))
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
