/*
 * Computes the retail price edit state and the price type for the owner's pricebook item, posting
 * each to its own state. The edit state is built from the category rounding, rounded, srp and
 * adjusted prices. The price type is mapped from a selection model.
 */
package app.inventory4

import app.home.menu.ItemMapper
import app.home.menu.PriceSource
import app.home.menu.RetailPriceEditState
import app.home.menu.RetailPriceSelectionModel
import app.home.menu.UpdateState
import kotlinx.coroutines.CoroutineScope

internal class UpdatePriceContinuation(private val owner: ItemRetailPriceViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val retailPrices = owner.entityHolder.retailPrices
        val item = owner.pricebookItem
        val gp = retailPrices.getCategoryRounding(item)
        val roundedGp = retailPrices.getRoundedPrice(item)
        val srp = item.srp
        val adjusted = retailPrices.getAdjustedPrice(item)
        val state = ItemMapper(2).load(UpdateState(gp, srp, roundedGp, adjusted)) as RetailPriceEditState
        owner.pendingPriceState = state
        owner.editState.postValue(state)
        val selection = RetailPriceSelectionModel(owner.pricebookItem, owner.entityHolder.retailPrices)
        val priceType = ItemMapper(0).load(selection) as PriceSource
        owner.pendingPriceType = priceType
        // pendingPriceType keeps the raw value, while the posted value shows CUSTOM_PRICE as
        // DEFAULT_ITEM_GP and CUSTOM_MARGIN as DEFAULT_ITEM_RP.
        val resolved = when (priceType) {
            PriceSource.CUSTOM_PRICE -> PriceSource.DEFAULT_ITEM_GP
            PriceSource.CUSTOM_MARGIN -> PriceSource.DEFAULT_ITEM_RP
            else -> priceType
        }
        owner.priceTypeState.postValue(resolved)
    }
}
