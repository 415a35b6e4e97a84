/*
 * Forwards a filter view model and a click callback to one of two dialog composables, chosen by
 * variant. Variant 0 calls UiHelpers.OptionsDialog, and any other value calls MergedStatics.p.
 * Both receive r0.p_2.X(flags | 1) as their last argument.
 */
package app.filters.compose;

import androidx.compose.runtime.ComposerImpl;

import app.inventory4.InventoryFilterViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.view.finder.UiHelpers;

public final class ContentWrapper extends Lambda implements Function2 {
    public final int variant;
    public final InventoryFilterViewModel2 viewModel;
    public final Function0 onClick;
    public final int flags;

    public ContentWrapper(InventoryFilterViewModel2 viewModel, Function0 onClick, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 callback = this.onClick;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                UiHelpers.OptionsDialog(this.viewModel, callback, composer, r0.p_2.X(this.flags | 1));
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.MergedStatics.p(this.viewModel, callback, composer, r0.p_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
