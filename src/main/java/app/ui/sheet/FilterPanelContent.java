/*
 * Composable lambda that re-invokes one of two filter sheet composables with the view model,
 * filter type, action callback and flags it captured. contentType 0 selects
 * CommonUtils.FilterSheet, and any other value selects the second call.
 */
package app.ui.sheet;

import app.inventory4.FilterType;
import app.inventory4.InventoryFilterViewModel2;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import r0.o_2;
import r0.p_2;

public final class FilterPanelContent extends Lambda implements Function2 {
    public final int contentType;
    public final InventoryFilterViewModel2 viewModel;
    public final FilterType filterType;
    public final Function0 onAction;
    /**
     * Passed on as flags | 1 through p_2.X, and the result becomes the last argument of either
     * call.
     */
    public final int flags;

    /**
     * The fourth constructor argument becomes flags and the fifth becomes contentType.
     */
    public FilterPanelContent(InventoryFilterViewModel2 inventoryFilterViewModel, FilterType filterType, Function0 callback0, int i, int i2) {
        super(2);
        this.contentType = i2;
        this.viewModel = inventoryFilterViewModel;
        this.filterType = filterType;
        this.onAction = callback0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int contentType = this.contentType;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (contentType) {
            case 0:
                int chunkIndex = p_2.X(this.flags | 1);
                FilterType chunkSize = this.filterType;
                Function0 onCompletion = this.onAction;
                CommonUtils.FilterSheet(this.viewModel, chunkSize, onCompletion, composer, chunkIndex);
                return Unit.INSTANCE;
            default:
                int chunkIndex2 = p_2.X(this.flags | 1);
                FilterType chunkSize2 = this.filterType;
                Function0 onCompletion2 = this.onAction;
                com.google.android.play.core.appupdate.b.j(this.viewModel, chunkSize2, onCompletion2, composer, chunkIndex2);
                return Unit.INSTANCE;
        }
    }
}
