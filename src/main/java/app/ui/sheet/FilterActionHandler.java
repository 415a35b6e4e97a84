/*
 * Zero-argument callback that applies one filter action to an InventoryFilterViewModel2, chosen by
 * the integer code fixed at construction. Codes 0, 3 and 6 remove item 201 from the view model's
 * filter list and then call selectFilter(200). Codes 1, 4 and 7 call selectFilter(201), codes 2
 * and 5 call selectFilter(206), and every other code calls selectFilter(500). Each path returns
 * Unit.
 */
package app.ui.sheet;

import app.inventory4.InventoryFilterViewModel2;
import app.itemlist.BaseItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterActionHandler extends Lambda implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 7, negatives included, falls to the default
     * branch.
     */
    public final int actionCode;
    public final InventoryFilterViewModel2 viewModel;

    public FilterActionHandler(InventoryFilterViewModel2 inventoryFilterViewModel, int i) {
        super(0);
        this.actionCode = i;
        this.viewModel = inventoryFilterViewModel;
    }

    @Override
    public final Object invoke() {
        BaseItemList filter;
        switch (this.actionCode) {
            case 0:
                {
                    // The list is changed only when it is present, but selectFilter(200) still
                    // runs when filter is null.
                    InventoryFilterViewModel2 viewModel = this.viewModel;
                    filter = viewModel.filter;
                    if (filter != null) {
                        filter.removeItem(201);
                    }
                    viewModel.selectFilter(200);
                    return Unit.INSTANCE;
                }
            case 1:
                // Unlike codes 0, 3 and 6, this path leaves item 201 in the filter list untouched.
                this.viewModel.selectFilter(201);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.selectFilter(206);
                return Unit.INSTANCE;
            case 3:
                {
                    InventoryFilterViewModel2 viewModel = this.viewModel;
                    filter = viewModel.filter;
                    if (filter != null) {
                        filter.removeItem(201);
                    }
                    viewModel.selectFilter(200);
                    return Unit.INSTANCE;
                }
            case 4:
                this.viewModel.selectFilter(201);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.selectFilter(206);
                return Unit.INSTANCE;
            case 6:
                {
                    InventoryFilterViewModel2 viewModel = this.viewModel;
                    filter = viewModel.filter;
                    if (filter != null) {
                        filter.removeItem(201);
                    }
                    viewModel.selectFilter(200);
                    return Unit.INSTANCE;
                }
            case 7:
                this.viewModel.selectFilter(201);
                return Unit.INSTANCE;
            // Code 8 and every larger or negative code land here; for example, code 8 calls
            // selectFilter(500).
            default:
                this.viewModel.selectFilter(500);
                return Unit.INSTANCE;
        }
    }
}
