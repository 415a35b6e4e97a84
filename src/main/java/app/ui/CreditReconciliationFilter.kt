@file:JvmName("CreditReconciliationFilters")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.inventory4.FilterType
import app.inventory4.InventoryFilterViewModel2
import app.menu.CurrencyFormat
import app.reconciliation.ReconciliationCreditItem
import app.sync2.SyncError
import app.sync2.SyncSuccess
import app.ui.sheet.FilterSheet
import com.priverel.activity.CreditReconciliationItemDetailsActivity

/**
 * The credit reconciliation screen's Compose area: the location's credit requests grouped under
 * their creation dates (the list view model's groupedItems; a tap opens the request's details),
 * and the filter sheet, shown while the list's view model has its filter panel visible (the
 * filter menu item sets it, SwitchingCallback 8); closing the sheet hides it again. A finished or
 * failed sync of the list's view model reaches onEvent as SyncFinished (the screen's
 * FilterStateHandler 2 ends its spinner then); after a good one the list is filtered again from
 * the requests the sync stored.
 */
@Composable
fun CreditReconciliationFilter(fragment: CreditReconciliationFragment, onEvent: (SyncEvent) -> Unit) {
    val viewModel = fragment.viewModel
    DisposableEffect(viewModel) {
        val observer = Observer<Any?> {
            // The pull sync stored the location's requests again (cart.loadValue): the list reads them.
            if (it is SyncSuccess) viewModel.repository.reload()
            if (it is SyncSuccess || it is SyncError) onEvent(SyncFinished.INSTANCE)
        }
        viewModel.syncState.observeForever(observer)
        onDispose { viewModel.syncState.removeObserver(observer) }
    }
    val groups by viewModel.groupedItems.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        for ((date, requests) in groups as Map<*, *>) {
            item { Text(date.toString(), Modifier.padding(16.dp, 12.dp), fontWeight = FontWeight.Bold) }
            items((requests as List<*>).map { it as ReconciliationCreditItem }) { request ->
                CreditRequestRow(request) {
                    CreditReconciliationItemDetailsActivity.reconciliationUniqueId = request.hashCache.toLong()
                    viewModel.navItemRouter.navigate(CreditReconciliationItemDetailsActivity.LAUNCHER)
                }
            }
        }
    }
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

/** One credit request: its item, SKU, status, the quantity asked for, and its total. */
@Composable
private fun CreditRequestRow(request: ReconciliationCreditItem, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp)) {
        Text(request.description, fontWeight = FontWeight.Bold)
        Text("${request.sku}  ${request.statusName}")
        Text("${request.creditQuantityRequested} ${request.creditSizeRequested}  ${CurrencyFormat.formatCents(request.totalCost)}")
    }
    HorizontalDivider()
}
