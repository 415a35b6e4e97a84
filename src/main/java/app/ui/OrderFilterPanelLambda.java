package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.priverel.fragments.OrderFilterPanelDialogFragment;

import app.inventory4.InventoryFilterViewModel2;
import app.lambdas.FlyerLazyFactory;
import theme.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.sheet.FilterSheets;

/**
 * Two-argument lambda (super(2)) for the order filter panel. Kind 1 wraps kind 0 in
 * AppTheme.content, and kind 0 builds the panel from the fragment's view model and filter type.
 */
public final class OrderFilterPanelLambda extends Lambda implements Function2 {

    // selects which content k builds
    public final int kind;
    public final OrderFilterPanelDialogFragment fragment;

    public OrderFilterPanelLambda(OrderFilterPanelDialogFragment orderFilterPanelDialogFragment, int n) {
        super(2);
        this.kind = n;
        this.fragment = orderFilterPanelDialogFragment;
    }

    @Override
    public final Object invoke(Object copyable, Object object) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) copyable;
                    // Content is built unless the second argument masked with 0xB equals 2 and
                    // composer.getSkipping() is true. Both 2 and 6 mask to 2 and can take the composer.skipToGroupEnd()
                    // path, while 3 masks to 3 and always builds.
                    if ((((Number) object).intValue() & 0xB) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        OrderFilterPanelDialogFragment fragment = this.fragment;
                        InventoryFilterViewModel2 viewModel = fragment.getViewModel();
                        FlyerLazyFactory factory = new FlyerLazyFactory(24, fragment);
                        FilterSheets.FilterSheet(viewModel, fragment.filterType, factory, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) copyable;
                    if ((((Number) object).intValue() & 0xB) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new kind-0 instance is nested for the same fragment, so the theme
                        // level and the panel level act on one fragment.
                        AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1092024134, true, new OrderFilterPanelLambda(this.fragment, 0)), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
