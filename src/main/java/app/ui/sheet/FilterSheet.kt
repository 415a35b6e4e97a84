@file:JvmName("FilterSheets")

package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.StockLevelFilter
import app.flow.SelectedElement
import app.inventory4.FilterType
import app.inventory4.InventoryFilterViewModel2
import com.priverel.coremark.R
import filter.ItemFilter
import kotlinx.coroutines.launch

/**
 * The filter sheet of the CGO, price book and order details filter dialogs (their content
 * lambdas call it with the dialog's [filterType], for which [viewModel] has been set up): the
 * filters now applied beyond the defaults (a tap turns one off), the list's categories (a tap
 * filters by one), for order details the tote choices of the order, "Clear" back to the default
 * filters, and "Show items", which closes the sheet and then calls [onDismiss] (the dialog
 * dismisses itself).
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
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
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
                Text(stringResource(R.string.lbl_category))
                for (category in categories) {
                    Text(category.name ?: stringResource(R.string.lbl_all_items), Modifier.fillMaxWidth().clickable {
                        viewModel.onToteSelected(category.id)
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
 * sheet, and has no name.
 */
private fun appliedFilters(viewModel: InventoryFilterViewModel2): List<ItemFilter> {
    val list = viewModel.filter ?: return emptyList()
    val defaults = (list.defaultItems as List<*>).map { (it as ItemFilter).id }.toSet()
    return list.itemList.filter { it.id !in defaults && it !is StockLevelFilter }
}
