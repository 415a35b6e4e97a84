@file:JvmName("FilterSheets")

package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.CategoryFilter
import app.filter.FlagFilter
import app.filter.GroupFilter
import app.filter.OverridesFilter
import app.filter.StockLevelFilter
import app.filter.StockStatusFilter
import app.filter.ToteNumberFilter
import app.filters.compose.ItemSelectHandler
import app.flow.SelectedElement
import app.inventory4.FilterType
import app.inventory4.InventoryFilterViewModel2
import app.inventory4.ToteEventHandler
import app.inventory4.ToteNumber
import app.inventory5.InventoryItemEntity
import com.bumptech.glide.c_2
import com.priverel.coremark.R
import filter.ItemFilter
import kotlinx.coroutines.launch

/**
 * The filter sheet of the CGO, price book and order details filter dialogs (their content
 * lambdas call it with the dialog's [filterType], for which [viewModel] has been set up): the
 * filters now applied beyond the defaults (a tap turns one off), the list's categories (a tap
 * filters by one) and, once a category is chosen, its subcategories; for the price book the
 * hashtags, the special filters' switches and the stock choice; for order details the tote choices of the order;
 * for a delivery check-in the totes of its lines;
 * "Clear" back to the default filters, and "Show items", which closes the sheet and then calls
 * [onDismiss] (the dialog dismisses itself).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(viewModel: InventoryFilterViewModel2, filterType: FilterType, onDismiss: Function0<*>) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    var applied by remember { mutableStateOf(appliedFilters(viewModel)) }
    val close: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss.invoke() }
    }
    ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.lbl_filters))
            for (itemFilter in applied) {
                Text(itemFilter.name, Modifier.fillMaxWidth().clickable {
                    viewModel.selectFilter(itemFilter.id)
                    applied = appliedFilters(viewModel)
                }.padding(vertical = 12.dp))
            }
            // The list's categories (the view model's choices, loaded as the dialog starts:
            // "All items" first); a tap filters by that category (onToteSelected: GroupFilter 200,
            // which drops a subcategory choice; "All items" drops both).
            val categories = (viewModel.itemsFlow.collectAsState().value as List<*>).filterIsInstance<SelectedElement>()
            if (categories.isNotEmpty()) {
                HorizontalDivider()
                Text(stringResource(R.string.lbl_nacs_category))
                for (category in categories) {
                    Text(category.name ?: stringResource(R.string.lbl_all_items), Modifier.fillMaxWidth().clickable {
                        viewModel.onToteSelected(category.id)
                        applied = appliedFilters(viewModel)
                    }.padding(vertical = 12.dp))
                }
            }
            // The chosen category's subcategories (the view model's second choice list, narrowed
            // by filterSubcategories as the selection page narrows it: "All items" (-3) first); a
            // tap filters by one (ToteEventHandler 11: TypeFilter 201; -3 drops it).
            val subcategories = (viewModel.totesFlow.collectAsState().value as List<*>).filterIsInstance<SelectedElement>()
            val category = applied.firstOrNull { it is GroupFilter } as GroupFilter?
            if (category != null && subcategories.isNotEmpty()) {
                HorizontalDivider()
                Text(stringResource(R.string.lbl_nacs_subcategory))
                val choices = remember(category.groupId, subcategories) { viewModel.filterSubcategories(category.groupId, subcategories) }
                Choices(choices, ToteEventHandler(viewModel, 11)) { applied = appliedFilters(viewModel) }
            }
            if (filterType == FilterType.FILTER_TYPE_PRICEBOOK) {
                // The synced hashtags after "All items" (-2); a tap keeps the items that carry the
                // tag (ToteEventHandler 12: HashTagFilter 206; -2 drops it).
                val hashTags = viewModel.services.hashTagCache.hashTags
                if (hashTags.isNotEmpty()) {
                    HorizontalDivider()
                    Text(stringResource(R.string.lbl_hash_tag))
                    val choices = listOf(SelectedElement(-2, null)) + hashTags.map { SelectedElement(it.tagId, it.tagName) }
                    Choices(choices, ToteEventHandler(viewModel, 12)) { applied = appliedFilters(viewModel) }
                }
                HorizontalDivider()
                Text(stringResource(R.string.lbl_special_filters))
                for (filter in remember { specialFilters(viewModel) }) {
                    val on = applied.any { it.id == filter.id }
                    Row(Modifier.fillMaxWidth().toggleable(on, role = Role.Switch) {
                        toggle(viewModel, filter, on)
                        applied = appliedFilters(viewModel)
                    }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(filter.name, Modifier.weight(1f))
                        Switch(checked = on, onCheckedChange = null)
                    }
                }
                // The warehouse stock choice (the view model's stock options: all items, in stock,
                // out of stock); a tap sets it (ToteEventHandler 9: StockStatusFilter 303; all
                // items drops it).
                val stock = (applied.firstOrNull { it is StockStatusFilter } as StockStatusFilter?)?.stockStatus ?: 0
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (option in viewModel.getStockOptions()) {
                        FilterChip(selected = option.selectionId == stock, onClick = {
                            ToteEventHandler(viewModel, 9).invoke(listOf(option))
                            applied = appliedFilters(viewModel)
                        }, label = { Text(option.name) })
                    }
                }
            }
            if (filterType == FilterType.FILTER_TYPE_DELIVERY_CHECK_IN) {
                // The check-in's totes: the view model's tote options (all items, the lines
                // without a tote), then each tote of its lines; a tap filters by one
                // (ItemSelectHandler: ToteNumberFilter 401; all items drops it).
                val lines = (viewModel.filter?.getItems() ?: emptyList<Any>()).filterIsInstance<InventoryItemEntity>()
                val totes = viewModel.toteOptions + lines.flatMap { it.feeList.filterIsInstance<String>() }.distinct().sorted().map { ToteNumber(null, it) }
                HorizontalDivider()
                Text(stringResource(R.string.lbl_tote_number))
                for (tote in totes) {
                    Text(tote.nameRes?.let { stringResource(it) } ?: stringResource(R.string.lbl_tote, tote.number ?: ""), Modifier.fillMaxWidth().clickable {
                        ItemSelectHandler(mutableStateOf(tote), viewModel, 0).invoke(tote)
                        applied = appliedFilters(viewModel)
                    }.padding(vertical = 12.dp))
                }
            }
            if (filterType == FilterType.FILTER_TYPE_ORDER_DETAILS && viewModel.toteMap.isNotEmpty()) {
                HorizontalDivider()
                for (tote in viewModel.toteMap.values) {
                    Text(tote.name, Modifier.fillMaxWidth().clickable {
                        viewModel.onToteSelected(tote.id)
                        applied = appliedFilters(viewModel)
                    }.padding(vertical = 12.dp))
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    viewModel.filter?.refresh()
                    applied = appliedFilters(viewModel)
                }) { Text(stringResource(R.string.d_btn_clear)) }
                Button(onClick = close) { Text(stringResource(R.string.lbl_show_items)) }
            }
        }
    }
}

/**
 * The filters of the view model's list that are on beyond its defaults. The delivery check-in's
 * tab filter (StockLevelFilter: discrepancies or not counted) belongs to its tabs, not to the
 * sheet, and has no name; nor has its tote choice (ToteNumberFilter), which the totes show.
 */
private fun appliedFilters(viewModel: InventoryFilterViewModel2): List<ItemFilter> {
    val list = viewModel.filter ?: return emptyList()
    val defaults = (list.defaultItems as List<*>).map { (it as ItemFilter).id }.toSet()
    return list.itemList.filter { it.id !in defaults && it !is StockLevelFilter && it !is ToteNumberFilter }
}

/** Choices of one kind, each a row; a tap hands the choice to [onSelect], then [after] runs. */
@Composable
private fun Choices(choices: List<SelectedElement>, onSelect: ToteEventHandler, after: () -> Unit) {
    for (choice in choices) {
        Text(choice.name ?: stringResource(R.string.lbl_all_items), Modifier.fillMaxWidth().clickable {
            onSelect.invoke(choice)
            after()
        }.padding(vertical = 12.dp))
    }
}

/**
 * The price book's special filters, each a switch (the filter state's toggles):
 * dairy, favorites, perishable, on special, returnable, critical, items with PAR and, where
 * retail prices can be edited, the items with an SRP override.
 */
private fun specialFilters(viewModel: InventoryFilterViewModel2): List<ItemFilter> {
    val filters = mutableListOf<ItemFilter>(
        FlagFilter(0), FlagFilter(2), FlagFilter(4), FlagFilter(5), FlagFilter(7),
        CategoryFilter(0), CategoryFilter(1)
    )
    val settings = viewModel.services.settings
    if (settings.isEnabled("EnableRetailPriceEdit") && settings.isEnabled("EnableRetailPrice")) {
        filters.add(OverridesFilter())
    }
    return filters
}

/**
 * A switch's tap, as the filter state toggles do it: an applied filter goes off (critical and SRP
 * overrides with the filters that belong to them), one that is off is applied; the list filters
 * again.
 */
private fun toggle(viewModel: InventoryFilterViewModel2, filter: ItemFilter, on: Boolean) {
    val list = viewModel.filter ?: return
    when {
        !on -> viewModel.applyFilter(filter)
        filter.id == 204 || filter.id == 304 -> c_2.N(list, filter.id)
        else -> viewModel.selectFilter(filter.id)
    }
}
