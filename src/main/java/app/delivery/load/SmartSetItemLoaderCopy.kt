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
 * Mode 0 of SmartSetItemLoader, moved out unchanged: its constructor (holder from the object
 * locator), its branch of load and the draft item loader it runs. No file creates the loader with
 * the mode 0 constructor; the smart set screen passes its holder (mode 1). This file stays pending.
 */
internal class SmartSetItemLoaderCopy private constructor(
    private val mode: Int,
    private val smartSetId: Int,
    private val entityHolder: EntityHolder
) {
    /**
     * Creates a loader in mode 0 that looks up the entity holder through the object locator
     */
    constructor(smartSetId: Int) : this(0, smartSetId, ObjectLocator.getInstance(EntityHolder::class.java))

    suspend fun awaitValue(): Any {
        return when (mode) {
            0 -> loadDraftSmartSetItems()
            else -> throw IllegalStateException("Unsupported mode: $mode")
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

}
