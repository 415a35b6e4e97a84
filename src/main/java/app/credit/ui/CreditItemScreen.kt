/*
 * Renders one credit reconciliation item in Compose. CreditItemScreen holds the scroll state and
 * the showCredited flag, starts the regrouping of the credit's items on the view model's scope,
 * and passes everything to CreditItemContent. The content stacks a colored status label, the item
 * image and description, then label rows; most rows appear only when their value is present or the
 * credit is credited or billed. Tapping the credited-quantity row sets showCredited, which adds
 * CreditedItemsDialog, and dismissing the dialog clears it. The dialog draws from the view model's
 * itemsFlow, with one sticky-headed section per map key.
 */
package app.credit.ui

import android.widget.ImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.badge.InvisibleImage
import app.badge.ItemImageResolver
import app.inventory4.ItemLookupViewModel
import app.menu.CurrencyFormat
import app.menu.DateFormats
import app.reconciliation.Order2
import app.reconciliation.ReconciliationCreditItem
import app.reconciliation.ReconciliationCreditedItem
import app.util.CommonUtils
import com.priverel.coremark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.shade

/**
 * The credit reconciliation item screen (CreditReconciliationItemDetailsActivity): a top bar with
 * the back action, then the credit's status, item, dates, people, quantities and total. On a
 * credited, billed or not-given credit the credited quantity opens the items credited, grouped by
 * the day they were credited.
 */
@Composable
fun CreditItemScreen(creditItem: ReconciliationCreditItem, viewModel: ItemLookupViewModel, onNavigateAction: () -> Unit) {
    // Kept across recompositions, so the scroll position survives state changes such as opening
    // the dialog.
    val scrollState = rememberScrollState()
    // The item image takes a tenth of the row on a tablet, 28% on a phone.
    val iconSize = if (app.device.AppUtils.tablet) 0.1f else 0.28f
    // Lives here and is passed down: the credited-quantity row sets it, the dialog's dismiss
    // clears it, and the content reads it to decide whether to add the dialog.
    val showCredited = remember { mutableStateOf(false) }
    // The credit's items are regrouped by their credit date into the view model's state, which
    // the items-credited dialog reads: once for the credit, not again on each recomposition.
    remember(creditItem) {
        // Dispatchers.IO keeps the grouping off the main thread. The job runs on viewModelScope,
        // so it is cancelled with the view model, not with this composition.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.itemsState.emit(viewModel.counter.groupItems(creditItem.items))
        }
    }
    Scaffold(
        topBar = { CreditItemTopBar(onNavigateAction) },
        containerColor = AppTheme.colors.neutral.shade(0),
    ) { padding ->
        val dimens = AppTheme.dimens(androidx.compose.runtime.currentComposer)
        // The horizontal padding is spacingMedium plus iconSpacing on each side. verticalScroll
        // comes after both paddings, so the paddings stay fixed while the column scrolls inside
        // them.
        CreditItemContent(creditItem, viewModel, iconSize, showCredited,
            Modifier.padding(horizontal = dimens.spacingMedium.dp + dimens.iconSpacing.dp).padding(padding).verticalScroll(scrollState))
    }
}

/** The top bar: the "Details" title and the back icon, which runs [onNavigate]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreditItemTopBar(onNavigate: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.lbl_details)) },
        navigationIcon = {
            IconButton(onClick = onNavigate) {
                Icon(painterResource(R.drawable.abc_ic_ab_back_material), contentDescription = null)
            }
        },
    )
}

/**
 * The screen's body as one column. Most rows without a value are left out instead of being shown
 * empty; only the creation date and unit size rows have no presence check.
 */
@Composable
private fun CreditItemContent(credit: ReconciliationCreditItem, viewModel: ItemLookupViewModel, iconSize: Float,
                              showCredited: MutableState<Boolean>, modifier: Modifier) {
    val dimens = AppTheme.dimens(androidx.compose.runtime.currentComposer)
    val neutral = AppTheme.colors.neutral
    Column(modifier) {
        Spacer(Modifier.height(dimens.spacingMedium.dp))
        StatusLabel(statusColor(credit.status), credit.statusName)
        Spacer(Modifier.height(dimens.spacingMedium.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val image = ItemImageResolver.resolvePriceBookImage(viewModel.findItem(credit.itemId), false)
            // When the resolver returns InvisibleImage.INSTANCE, no image view or spacer is added,
            // so the description column starts at the row's left edge.
            if (image != InvisibleImage.INSTANCE) {
                // factory creates the ImageView once. update binds the resolved image through
                // CommonUtils.bindImageState, and it runs again when a recomposition brings a new
                // image.
                AndroidView(
                    factory = { ImageView(it) },
                    modifier = Modifier.fillMaxWidth(iconSize).align(Alignment.Top),
                    update = { CommonUtils.bindImageState(it, image) },
                )
                Spacer(Modifier.width(dimens.spacingMedium.dp))
            }
            Column(Modifier.align(Alignment.Top)) {
                Text(credit.description, color = neutral.shade(900), fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(dimens.spacingSmall.dp))
                Text(stringResource(R.string.dv_fmt_sku_colon, credit.sku), color = neutral.shade(800))
            }
        }
        Spacer(Modifier.height(dimens.spacingMedium.dp))
        // Unlike the rows below it, this row has no presence check.
        LabelRow(stringResource(R.string.lbl_created_on), DateFormats.formatIsoAsUs(credit.createdOn))
        if (credit.createdBy.isNotEmpty()) {
            LabelRow(stringResource(R.string.lbl_created_by), credit.createdBy)
        }
        if (credit.userRoleName.isNotEmpty()) {
            LabelRow(stringResource(R.string.lbl_created_by_role), credit.userRoleName)
        }
        if (credit.returnReason.isNotEmpty()) {
            LabelRow(stringResource(R.string.lbl_return_reason), credit.returnReason)
        }
        // Shown only when the quantity is above zero. The number and its size are joined by a
        // space, so 3 and CS give "3 CS".
        if (credit.creditQuantityRequested > 0) {
            LabelRow(stringResource(R.string.lbl_credit_qty_requested), "${credit.creditQuantityRequested} ${credit.creditSizeRequested}")
        }
        LabelRow(stringResource(R.string.unit_size), credit.unitSize.toString())
        // Recomputed on every composition of the content, including when only showCredited
        // changes. It is an empty string when the credit has no items, which hides the next row.
        val credited = creditedQuantities(credit)
        // Both checks are needed: without the emptiness check, a credited or billed credit with no
        // items would show an empty, clickable row.
        if (credit.isCreditedOrBilled && credited.isNotEmpty()) {
            LabelRow(stringResource(R.string.lbl_qty_credited), credited, AppTheme.colors.brand.shade(600),
                Modifier.clickable { showCredited.value = true })
        }
        // earliestCreditedOn and creditNumbers are called only when items is non-empty. The
        // numbers are joined with joinToString's default ", " separator.
        if (credit.isCreditedOrBilled && credit.items.isNotEmpty()) {
            LabelRow(stringResource(R.string.lbl_credited_on), DateFormats.formatIsoAsUs(credit.earliestCreditedOn()))
            LabelRow(stringResource(R.string.lbl_credit_number), credit.creditNumbers().joinToString())
        }
        // Shown for any credited or billed credit, even one with no items.
        if (credit.isCreditedOrBilled) {
            LabelRow(stringResource(R.string.lbl_total_amount), CurrencyFormat.formatCents(credit.totalCost))
        }
        Spacer(Modifier.height(dimens.spacingMedium.dp))
        // Reading showCredited.value here makes this scope recompose when it changes, so setting
        // it to true adds the dialog and setting it to false removes it.
        if (showCredited.value) {
            CreditedItemsDialog(viewModel) { showCredited.value = false }
        }
    }
}

/** A label and, after it, its value on one row. */
@Composable
private fun LabelRow(label: String, value: String?, valueColor: Color = AppTheme.colors.neutral.shade(900),
                     modifier: Modifier = Modifier) {
    val dimens = AppTheme.dimens(androidx.compose.runtime.currentComposer)
    // The caller's modifier comes first, so a clickable passed in covers the whole padded row and
    // not just the value text.
    Row(modifier.fillMaxWidth().padding(vertical = dimens.iconSpacing.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.padding(end = dimens.spacingSmall.dp), color = AppTheme.colors.neutral.shade(600))
        // A null value becomes an empty string, so the label still shows.
        Text(value ?: "", color = valueColor, textAlign = TextAlign.Right)
    }
}

/** The status in a filled box: bold 12sp text in the palette's lightest shade. */
@Composable
private fun StatusLabel(color: Color, text: String) {
    val dimens = AppTheme.dimens(androidx.compose.runtime.currentComposer)
    // The background is drawn before the padding, so the colored box includes the horizontal
    // padding. maxLines = 1 keeps the box one line high.
    Text(text, Modifier.background(color, RoundedCornerShape(dimens.cornerRadius.dp)).padding(horizontal = dimens.spacingSmall.dp),
        color = AppTheme.colors.neutral.shade(0), fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 14.sp, maxLines = 1)
}

/**
 * The status box's color: shade 500 of success for Credited, of info for Billed, of warning for
 * NotGiven, and of neutral for any other status.
 */
@Composable
private fun statusColor(status: Order2): Color = when (status) {
    Order2.Credited -> AppTheme.colors.success.shade(500)
    Order2.Billed -> AppTheme.colors.info.shade(500)
    Order2.NotGiven -> AppTheme.colors.warning.shade(500)
    else -> AppTheme.colors.neutral.shade(500)
}

/** The credited quantities of the credit's items with their sizes, in item order. */
private fun creditedQuantities(credit: ReconciliationCreditItem): String =
    (credit.items as List<*>).joinToString { item ->
        val credited = item as ReconciliationCreditedItem
        "${credited.quantityCredited} ${credited.sizeCredited}"
    }

/**
 * The items credited: one section per credit day ("Credited on" the day), each item with its
 * SKU, credited quantity, unit size and credit number, from the view model's grouped items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CreditedItemsDialog(viewModel: ItemLookupViewModel, onDismiss: () -> Unit) {
    // Collected only while the dialog is in the composition; each new value from itemsFlow
    // recomposes the list.
    val grouped by viewModel.itemsFlow.collectAsState()
    val dimens = AppTheme.dimens(androidx.compose.runtime.currentComposer)
    val neutral = AppTheme.colors.neutral
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(dimens.cornerRadius.dp), color = neutral.shade(0)) {
            Column(Modifier.padding(dimens.spacingLarge.dp)) {
                Text(stringResource(R.string.title_items_credited), color = neutral.shade(900), fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(dimens.spacingSmall.dp))
                // The collected value is checked as a Map at run time. Anything else, null
                // included, leaves the list empty. Sections follow the map's own iteration order.
                LazyColumn {
                    (grouped as? Map<*, *>)?.forEach { (day, dayItems) ->
                        stickyHeader {
                            // Each day key is shown through toString. stickyHeader keeps it pinned
                            // at the top while that day's items scroll beneath it.
                            Text(stringResource(R.string.fmt_credited_on, day.toString()),
                                Modifier.fillMaxWidth().background(neutral.shade(100)).padding(vertical = dimens.iconSpacing.dp),
                                color = neutral.shade(700))
                        }
                        // Each day's value is cast to a list and each element to
                        // ReconciliationCreditedItem; an element of another type throws
                        // ClassCastException here.
                        items((dayItems as List<*>).map { it as ReconciliationCreditedItem }) { item ->
                            Column(Modifier.padding(vertical = dimens.spacingSmall.dp)) {
                                Text(item.description, color = neutral.shade(900))
                                Text(stringResource(R.string.dv_fmt_sku_colon, item.sku), color = neutral.shade(800))
                                LabelRow(stringResource(R.string.lbl_qty_credited), "${item.quantityCredited} ${item.sizeCredited}")
                                LabelRow(stringResource(R.string.unit_size), item.unitSize.toString())
                                LabelRow(stringResource(R.string.lbl_credit_number), item.creditNumber)
                            }
                        }
                    }
                }
            }
        }
    }
}
