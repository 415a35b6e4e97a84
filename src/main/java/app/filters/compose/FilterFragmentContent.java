/*
 * Provides DeliveryCheckInFilterFragment's Compose content. The fragment's view model is fetched
 * through viewModelLazy only when the dialog branch actually composes. The dialog's callback is a
 * DispatchLambda of kind 27 bound to the same fragment.
 */
package app.filters.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.priverel.fragments.filters.DeliveryCheckInFilterFragment;

import app.inventory4.InventoryFilterViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

import app.view.finder.UiHelpers;

/**
 * Variant 0 shows the options dialog for the fragment's view model. Any other variant wraps a new
 * variant 0 in AppTheme.content, so the dialog is themed when entered that way.
 */
public final class FilterFragmentContent extends Lambda implements Function2 {
    public final int variant;
    public final DeliveryCheckInFilterFragment fragment;

    public FilterFragmentContent(DeliveryCheckInFilterFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The mask 11 keeps bits 0, 1 and 3. For example, flags 2 or 6 both yield 2 and
                // may skip if the composer is skipping, while 4 yields 0 and recomposes.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeliveryCheckInFilterFragment fragment = this.fragment;
                    // The cast requires viewModelLazy to produce an InventoryFilterViewModel2; the
                    // literal 8 is passed as the dialog's change flags.
                    UiHelpers.OptionsDialog((InventoryFilterViewModel2) fragment.viewModelLazy.getValue(), new app.order.DispatchLambda(27, fragment), composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each time this branch runs, it builds a fresh variant-0 instance carrying
                    // the same fragment, wrapped under key 1066909933.
                    AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1066909933, true, new FilterFragmentContent(this.fragment, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
