/*
 * Click action that increments the integer held in a Compose MutableState and then refreshes the
 * view model's filter list, if one is set.
 */
package app.ui.screen;

import app.inventory4.InventoryFilterViewModel2;
import app.itemlist.BaseItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function0 {

    public ClearSelectionAction(androidx.compose.runtime.MutableState config, InventoryFilterViewModel2 viewModel, int caseId) {
        super(0);
        this.caseId = caseId;
        this.config = config;
        this.viewModel = viewModel;
    }

    public final androidx.compose.runtime.MutableState config;
    public final InventoryFilterViewModel2 viewModel;
    public final int caseId;

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState state = this.config;
        // The state must hold a Number, or the cast fails. For example, 3 becomes 4, and the new
        // value lets composables that read the state see a change.
        state.setValue(((Number) state.getValue()).intValue() + 1);
        BaseItemList itemList = this.viewModel.filter;
        // With no filter set, the counter still moves but nothing is refreshed.
        if (itemList != null) {
            itemList.refresh();
        }
        return Unit.INSTANCE;
    }
}
