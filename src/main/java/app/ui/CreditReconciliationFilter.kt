@file:JvmName("CreditReconciliationFilters")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import app.inventory4.FilterType
import app.inventory4.InventoryFilterViewModel2
import app.ui.sheet.FilterSheet

/**
 * The credit reconciliation screen's Compose area: the filter sheet, shown while the list's view
 * model has its filter panel visible (the filter menu item sets it, SwitchingCallback 8); closing
 * the sheet hides it again.
 */
@Composable
fun CreditReconciliationFilter(fragment: CreditReconciliationFragment) {
    val viewModel = fragment.viewModel
    var visible by remember { mutableStateOf(viewModel.filterVisible.value == true) }
    DisposableEffect(viewModel) {
        val observer = Observer<Boolean> { visible = it == true }
        viewModel.filterVisible.observeForever(observer)
        onDispose { viewModel.filterVisible.removeObserver(observer) }
    }
    if (visible) {
        val filters = fragment.`secondaryViewModel$delegate`.value as InventoryFilterViewModel2
        FilterSheet(filters, FilterType.FILTER_TYPE_CREDIT_RECONCILIATION) { viewModel.setFilterVisible(false) }
    }
}
