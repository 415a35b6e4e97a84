/*
 * Draws the pages of two pagers, one per variant. Variant 0, built with the filter view model,
 * shows the delivery check-in section on page 0 and the tote list on page 1. Variant 1, built with
 * list and category view models, shows settings on page 0 and screen content on page 1. Any other
 * page index produces an empty group. Each constructor fixes its own variant, and the shared
 * Object and State fields are cast to the types that constructor stored.
 */
package app.filters.compose;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import app.util2.AppHelpers;

import app.filter.StockLevelFilter;

import app.inventory4.CategoryViewModel;
import app.inventory4.ComponentListViewModel;
import app.inventory4.FilterOption;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.ToteEventHandler;
import app.inventory4.ToteNumber;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.itemlist.BaseItemList;

import app.view.finder.UiHelpers;

public final class PagerContent extends Lambda implements Function4 {
    public final int variant;
    public final ViewModel viewModel;
    /**
     * A CategoryViewModel in variant 1; in variant 0, a State whose value is read as a List.
     */
    public final Object items;
    public final PagerState pagerState;
    public final State selectedItemState;
    public final MutableState selectedItem;
    public final State itemsState;
    /**
     * In variant 0 this is an int state, cast back when read; in variant 1 it can be any
     * MutableState passed to SettingsContent.
     */
    public final MutableState pageIndex;
    /**
     * A CoroutineScope in variant 0, used by the save action; in variant 1, a MutableState passed
     * to SettingsContent.
     */
    public final Object coroutineScope;

    public PagerContent(ComponentListViewModel listViewModel, CategoryViewModel categoryViewModel, DefaultPagerState pagerState, MutableState selectedItemState, MutableState selectedItem, MutableState itemsState, MutableState pageIndex, MutableState coroutineScope) {
        super(4);
        this.variant = 1;
        this.viewModel = listViewModel;
        this.items = categoryViewModel;
        this.pagerState = pagerState;
        this.selectedItemState = selectedItemState;
        this.selectedItem = selectedItem;
        this.itemsState = itemsState;
        this.pageIndex = pageIndex;
        this.coroutineScope = coroutineScope;
    }

    public PagerContent(InventoryFilterViewModel2 viewModel, State selectedItemState, ParcelableSnapshotMutableIntState pageIndex, MutableState selectedItem, State items, State itemsState, PagerState pagerState, CoroutineScope coroutineScope) {
        super(4);
        this.variant = 0;
        this.viewModel = viewModel;
        this.selectedItemState = selectedItemState;
        this.pageIndex = pageIndex;
        this.selectedItem = selectedItem;
        this.items = items;
        this.itemsState = itemsState;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                PagerScope scope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AppBottomSheetPager");
                MutableState selected = this.selectedItem;
                InventoryFilterViewModel2 viewModel = (InventoryFilterViewModel2) this.viewModel;
                // intValue is the page index supplied by the pager.
                if (intValue == 0) {
                    composer.Z(891421301);
                    List types = viewModel.typeOptions;
                    boolean boolValue = ((Boolean) this.selectedItemState.getValue()).booleanValue();
                    // CollectionsKt.first and last throw on an empty list, so toteOptions and
                    // typeOptions must both be non-empty whenever page 0 composes.
                    ToteNumber tote = (ToteNumber) CollectionsKt.first(viewModel.toteOptions);
                    BaseItemList filter = viewModel.filter;
                    // The entry under key 400 is cast to StockLevelFilter. If there is no filter
                    // list or no entry, the sortOrder of the last type option is used in place of
                    // its mode.
                    StockLevelFilter filterValue = (StockLevelFilter) (filter != null ? filter.getItem(400) : null);
                    // The first tote option is the fixed start value and the shared selection is
                    // the end value. ToteEventHandler kind 2, ItemSelectHandler variant 0 and
                    // SaveActionLambda kind 1 are the three callbacks.
                    UiHelpers.DeliveryCheckInSection(types, filterValue != null ? filterValue.mode : ((FilterOption) CollectionsKt.last(viewModel.typeOptions)).sortOrder, ((ParcelableSnapshotMutableIntState) this.pageIndex).getIntValue(), boolValue, tote, (ToteNumber) selected.getValue(), new ToteEventHandler(viewModel, 2), new ItemSelectHandler(selected, viewModel, 0), new SaveActionLambda(this.pagerState, (CoroutineScope) this.coroutineScope, 1), composer, 8);
                    composer.t(false);
                } else if (intValue == 1) {
                    composer.Z(-802497924);
                    // Page 1 shares the same selection state with page 0, so a tote chosen here
                    // shows on page 0 as its end value.
                    List value = (List) ((State) this.items).getValue();
                    ToteNumber selectedTote = (ToteNumber) selected.getValue();
                    ItemSelectHandler handler = new ItemSelectHandler(selected, viewModel, 1);
                    State itemsState = this.itemsState;
                    int i = 392;
                    UiHelpers.ItemListSection(value, selectedTote, itemsState, handler, composer, i);
                    composer.t(false);
                } else {
                    composer.Z(892652838);
                    composer.t(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                PagerScope scope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
                // Page 0 passes every captured state to SettingsContent, while page 1 passes only
                // the category view model and the pager state.
                if (intValue == 0) {
                    composer.Z(191016435);
                    AppHelpers.SettingsContent((ComponentListViewModel) this.viewModel, (CategoryViewModel) this.items, this.pagerState, this.selectedItemState, this.selectedItem, (MutableState) this.itemsState, this.pageIndex, (MutableState) this.coroutineScope, composer, 14377032);
                    composer.t(false);
                } else if (intValue != 1) {
                    composer.Z(1626758633);
                    composer.t(false);
                } else {
                    composer.Z(191022266);
                    AppHelpers.ScreenContent((CategoryViewModel) this.items, this.pagerState, composer, 8);
                    composer.t(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
