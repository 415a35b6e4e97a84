/*
 * Zero-argument callback whose behaviour is picked by caseIndex and driven by the current value in
 * stateFlow. Some cases turn that value into a display object for the current selection: a
 * SelectedElement from a label lookup, a category option, a SelectableTag picked by index, a
 * Boolean or a tote entry. The others read a Boolean and change the view model's filter: true
 * takes a selectFilter or removal path, and false applies a new filter. Both constructors fill the
 * same three fields and differ only in argument order.
 */
package app.ui.sheet;

import kotlin.jvm.internal.Intrinsics;

import app.filter.CategoryFilter;
import app.filter.FlagFilter;
import app.filter.FlagFilter2;
import app.filter.NamedToteFilter;
import app.filter.OverridesFilter;
import app.filter.StockStatusFilter;
import filter.ItemFilter;
import app.flow.SelectedElement;
import app.forms.SelectableTag;
import app.inventory4.InventoryFilterViewModel2;
import app.itemlist.BaseItemList;
import app.order3.OrderEntity;
import app.view.finder.UiHelpers;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import r0.h2_2;

public final class FilterStateProvider extends Lambda implements Function0 {
    /**
     * Valid values are 0 to 24; any other value, negatives included, reaches the default tote
     * lookup.
     */
    public final int caseIndex;
    public final InventoryFilterViewModel2 viewModel;
    /**
     * Its value must match the case: a Number for label and option cases, a Boolean for toggles, a
     * List for case 20 and a Map for cases 11, 21 and the default. A mismatch throws
     * ClassCastException. Only cases 11, 21 and the default accept a null stateFlow.
     */
    public final h2_2 stateFlow;

    /**
     * The view model comes first here and the state second.
     */
    public FilterStateProvider(InventoryFilterViewModel2 inventoryFilterViewModel, h2_2 themeState, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = inventoryFilterViewModel;
        this.stateFlow = themeState;
    }

    @Override
    public final Object invoke() {
        // Every case returns from inside the switch, so no case falls through to the next.
        switch (this.caseIndex) {
            case 0:
                {
                    // The state value is both the element's id and the key for its label; for
                    // example, state 4 gives SelectedElement(4, getLabel(4)). Cases 8 and 22 do
                    // the same.
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    String label = this.viewModel.services.labels.getLabel(state);
                    return new SelectedElement(state, label);
                }
            case 1:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    // Returns whatever getCategoryOption gives for the value, unwrapped; case 23
                    // is identical.
                    return this.viewModel.getCategoryOption(state);
                }
            case 2:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    // Works like case 0, but the label comes from getDisplayLabel; cases 9 and 24
                    // repeat this.
                    String displayLabel = this.viewModel.services.labels.getDisplayLabel(state);
                    return new SelectedElement(state, displayLabel);
                }
            case 3:
                {
                    if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                        InventoryFilterViewModel2 inventoryFilterViewModel = this.viewModel;
                        // With no filter list, neither branch does anything and the call still
                        // returns Unit; case 13 behaves the same way.
                        BaseItemList baseItemList = inventoryFilterViewModel.filter;
                        if (baseItemList != null) {
                            // removeItem(300) comes before removeAndReload(204), so any reload
                            // done by that second call sees the list already without item 300.
                            baseItemList.removeItem(300);
                            baseItemList.removeAndReload(204);
                        }
                    } else {
                        InventoryFilterViewModel2 inventoryFilterViewModel2 = this.viewModel;
                        BaseItemList baseItemList2 = inventoryFilterViewModel2.filter;
                        if (baseItemList2 != null) {
                            // putItem runs before reload, so the reload sees the new
                            // CategoryFilter(0).
                            baseItemList2.putItem(new CategoryFilter(0));
                            baseItemList2.reload();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // This toggle pattern is shared by cases 4 to 7, 10, 12 and 14 to 17. Each pairs
                // one selectFilter code with one FlagFilter argument, for example 210 with 0 here
                // and 100 with 3 in case 5; case 14 repeats this pair.
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(210);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(0));
                }
                return Unit.INSTANCE;
            case 5:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(100);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(3));
                }
                return Unit.INSTANCE;
            case 6:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    // Cases 10 and 16 repeat this pair of 203 and FlagFilter(2).
                    this.viewModel.selectFilter(203);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(2));
                }
                return Unit.INSTANCE;
            case 7:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(209);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(4));
                }
                return Unit.INSTANCE;
            case 8:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    String label = this.viewModel.services.labels.getLabel(state);
                    return new SelectedElement(state, label);
                }
            case 9:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    String displayLabel = this.viewModel.services.labels.getDisplayLabel(state);
                    return new SelectedElement(state, displayLabel);
                }
            case 10:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(203);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(2));
                }
                return Unit.INSTANCE;
            case 11:
                {
                    Map value;
                    h2_2 themeState = this.stateFlow;
                    ItemFilter itemFilter = null;
                    // A null stateFlow, a null map or a missing key 207 all leave itemFilter null.
                    if (themeState != null && (value = (Map) themeState.getValue()) != null) {
                        itemFilter = (ItemFilter) value.get(207);
                    }
                    // Throws ClassCastException if the entry under 207 is not a FlagFilter2.
                    FlagFilter2 flagFilter2Var = (FlagFilter2) itemFilter;
                    // The index is 0 when no filter is set, 1 when its flag is true and 2 when it
                    // is false. For example, a FlagFilter2 with flag false picks inventoryOptions
                    // entry 2, so that collection needs entries for all three indexes.
                    int state = flagFilter2Var == null ? 0 : flagFilter2Var.flag ? 1 : 2;
                    return (SelectableTag) this.viewModel.inventoryOptions.get(state);
                }
            case 12:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    // This pair of 202 and FlagFilter(5) appears only in this case.
                    this.viewModel.selectFilter(202);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(5));
                }
                return Unit.INSTANCE;
            case 13:
                {
                    if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                        InventoryFilterViewModel2 inventoryFilterViewModel3 = this.viewModel;
                        BaseItemList baseItemList3 = inventoryFilterViewModel3.filter;
                        if (baseItemList3 != null) {
                            baseItemList3.removeItem(300);
                            baseItemList3.removeAndReload(204);
                        }
                    } else {
                        InventoryFilterViewModel2 inventoryFilterViewModel4 = this.viewModel;
                        BaseItemList baseItemList4 = inventoryFilterViewModel4.filter;
                        if (baseItemList4 != null) {
                            baseItemList4.putItem(new CategoryFilter(0));
                            baseItemList4.reload();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(210);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(0));
                }
                return Unit.INSTANCE;
            case 15:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    // The pair of 602 and FlagFilter(7) appears only in this case.
                    this.viewModel.selectFilter(602);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(7));
                }
                return Unit.INSTANCE;
            case 16:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(203);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(2));
                }
                return Unit.INSTANCE;
            case 17:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(209);
                } else {
                    this.viewModel.applyFilter(new FlagFilter(4));
                }
                return Unit.INSTANCE;
            case 18:
                {
                    if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                        InventoryFilterViewModel2 viewModel = this.viewModel;
                        BaseItemList baseItemList = viewModel.filter;
                        if (baseItemList != null) {
                            // Unlike cases 3 and 13, the true path goes through c_2.N with 304
                            // instead of removing items directly.
                            com.bumptech.glide.c_2.N(baseItemList, 304);
                        }
                    } else {
                        InventoryFilterViewModel2 viewModel2 = this.viewModel;
                        BaseItemList baseItemList2 = viewModel2.filter;
                        if (baseItemList2 != null) {
                            // A new OverridesFilter is added on each false call, and reload is
                            // then called.
                            baseItemList2.putItem(new OverridesFilter());
                            baseItemList2.reload();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                if (((Boolean) this.stateFlow.getValue()).booleanValue()) {
                    this.viewModel.selectFilter(208);
                } else {
                    // The false path applies a CategoryFilter(1), not a FlagFilter, paired with
                    // selectFilter(208).
                    this.viewModel.applyFilter(new CategoryFilter(1));
                }
                return Unit.INSTANCE;
            case 20:
                {
                    // True only when the setting is on and the current order is a credit order with items
                    boolean isCreditOrderWithItems;
                    List state = (List) this.stateFlow.getValue();
                    // A null list counts as the setting being off, so no order lookup happens.
                    if (state != null ? UiHelpers.parseItemFlag("UseToteAndSealIDsForCreditOrders", state) : false) {
                        OrderEntity order;
                        Collection items;
                        InventoryFilterViewModel2 viewModel = this.viewModel;
                        // Each getOrder() result is null-checked; an order with null or empty
                        // items gives false even when it is a credit order.
                        if ((order = viewModel.getOrder()) != null && order.isCredit() && (order = viewModel.getOrder()) != null && (items = order.items) != null && !items.isEmpty()) {
                            isCreditOrderWithItems = true;
                        } else {
                            isCreditOrderWithItems = false;
                        }
                        if (isCreditOrderWithItems) {
                            isCreditOrderWithItems = true;
                        } else {
                            isCreditOrderWithItems = false;
                        }
                    } else {
                        isCreditOrderWithItems = false;
                    }
                    // Autoboxed to Boolean because invoke returns Object.
                    return isCreditOrderWithItems;
                }
            case 21:
                {
                    Map value;
                    h2_2 themeState2 = this.stateFlow;
                    ItemFilter itemFilter = null;
                    if (themeState2 != null && (value = (Map) themeState2.getValue()) != null) {
                        // Same null handling as case 11, but keyed by 303.
                        itemFilter = (ItemFilter) value.get(303);
                    }
                    StockStatusFilter stockStatusFilter = (StockStatusFilter) itemFilter;
                    // stockStatus is used directly as an index into stockOptions, with 0 when no
                    // filter is set, so stockOptions must hold an entry for every stockStatus
                    // value that can occur.
                    int state = stockStatusFilter != null ? stockStatusFilter.stockStatus : 0;
                    return (SelectableTag) this.viewModel.stockOptions.get(state);
                }
            case 22:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    String label = this.viewModel.services.labels.getLabel(state);
                    return new SelectedElement(state, label);
                }
            case 23:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    return this.viewModel.getCategoryOption(state);
                }
            case 24:
                {
                    int state = ((Number) this.stateFlow.getValue()).intValue();
                    String displayLabel = this.viewModel.services.labels.getDisplayLabel(state);
                    return new SelectedElement(state, displayLabel);
                }
            default:
                {
                    String str = null;
                    h2_2 themeState3 = this.stateFlow;
                    Map value;
                    ItemFilter itemFilter;
                    if (themeState3 != null && (value = (Map) themeState3.getValue()) != null) {
                        // Unlike cases 11 and 21, the entry under key 500 is checked with
                        // instanceof, so a filter of another type yields a null name instead of an
                        // exception.
                        itemFilter = (ItemFilter) value.get(500);
                    } else {
                        itemFilter = null;
                    }
                    NamedToteFilter thirdFilter2;
                    if (itemFilter instanceof NamedToteFilter) {
                        thirdFilter2 = (NamedToteFilter) itemFilter;
                    } else {
                        thirdFilter2 = null;
                    }
                    if (thirdFilter2 != null) {
                        str = thirdFilter2.name;
                    }
                    // Returns the first tote in toteMap.values() iteration order whose name equals
                    // the selected one. areEqual is null-safe, so with no name selected, a tote
                    // with a null name would match.
                    Iterator iterator = ((Iterable) this.viewModel.toteMap.values()).iterator();
                    SelectedElement selectedElement;
                    while (iterator.hasNext()) {
                        selectedElement = (SelectedElement) iterator.next();
                        if (Intrinsics.areEqual(selectedElement.name, str)) {
                            return selectedElement;
                        }
                    }
                    // No tote matches the selected name: fall back to the "all items" entry
                    String s = TivaApp.instance.getString(R.string.lbl_all_items);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    // The fallback uses id -1 and builds a new SelectedElement on each call.
                    selectedElement = new SelectedElement(-1, s);
                    return selectedElement;
                }
        }
    }

    /**
     * Second constructor, taking the state first and the view model second; it fills the same
     * fields as the first.
     */
    public FilterStateProvider(h2_2 themeState, InventoryFilterViewModel2 inventoryFilterViewModel, int i) {
        super(0);
        this.caseIndex = i;
        this.stateFlow = themeState;
        this.viewModel = inventoryFilterViewModel;
    }
}
