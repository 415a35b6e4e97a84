/*
 * Composable lambda that draws the filter sheet's bottom button row and picks its buttons from the
 * current tab index. On tab 0 the row holds a ShowItemsButton, built from the coroutine scope, the
 * sheet state and the dismiss callback. It also holds a ClearAllState slot bound to the
 * selected-index state and the view model. On any other tab the row holds a single SelectButton
 * built from the filter config and the scope.
 */
package app.ui.sheet;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.filters.compose.SelectButton;
import app.filters.compose.ShowItemsButton;
import app.inventory4.InventoryFilterViewModel2;
import app.scroll.DefaultFilterConfig;
import app.scroll.FilterConfig;
import app.ui.content.SheetState;
import app.ui2.ClearAllState;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import r0.o_2;

import z0.f_2;

public final class FilterSheetContent extends Lambda implements Function2 {
    public final ParcelableSnapshotMutableIntState tabIndexState;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final ParcelableSnapshotMutableIntState selectedIndexState;
    public final InventoryFilterViewModel2 viewModel;
    /**
     * Stored as FilterConfig, though the constructor only accepts a DefaultFilterConfig.
     */
    public final FilterConfig filterConfig;

    public FilterSheetContent(ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState, CoroutineScope coroutineScope, SheetState sheetState, Function0 callback0, ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState2, InventoryFilterViewModel2 inventoryFilterViewModel, DefaultFilterConfig filterConfig) {
        super(2);
        this.tabIndexState = parcelableSnapshotMutableIntState;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = callback0;
        this.selectedIndexState = parcelableSnapshotMutableIntState2;
        this.viewModel = inventoryFilterViewModel;
        this.filterConfig = filterConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
            composer.U();
        } else {
            // Reading the snapshot state here makes this lambda recompose when the tab index
            // changes; any nonzero index, not just 1, takes the second branch.
            int tabIndex = this.tabIndexState.getIntValue();
            CoroutineScope scope = this.coroutineScope;
            if (tabIndex == 0) {
                // Each branch opens with Z and its own constant and ends with t(false); keep the
                // two calls paired when editing either branch.
                composer.Z(829268362);
                CommonUtils.ButtonRow(null, f_2.b(composer, 578219125, new ShowItemsButton(scope, this.sheetState, this.onDismiss, 1)), f_2.b(composer, 747470710, new ClearAllState(this.selectedIndexState, 3, this.viewModel)), composer, 432, 1);
                composer.t(false);
            } else {
                composer.Z(829895647);
                // Passes null for the second slot, unlike the tab-0 row.
                CommonUtils.ButtonRow(null, f_2.b(composer, -1198050754, new SelectButton(this.filterConfig, scope, 1)), null, composer, 48, 5);
                composer.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
