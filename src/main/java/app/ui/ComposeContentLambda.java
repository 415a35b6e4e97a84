/*
 * Compose content function for FilterDialogFragment's ComposeView, in two layers chosen by mode.
 * Any mode other than 0 wraps the content in AppTheme and supplies a mode-0 instance over the same
 * host and view as the inner content. Mode 0 renders the filter content from the host's
 * InventoryFilterViewModel2, passing a SwitchLambda built over the view and the host. Both
 * branches return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.platform.ComposeView;

import app.compose.support.SwitchLambda;
import app.inventory4.InventoryFilterViewModel2;
import theme.AppTheme;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final int mode;
    public final FilterDialogFragment host;
    public final ComposeView view;

    public ComposeContentLambda(FilterDialogFragment filterDialogFragment, ComposeView composeView, int mode) {
        super(2);
        this.mode = mode;
        this.host = filterDialogFragment;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                r0.o_2 composer = (r0.o_2) object;
                // Both branches share this guard: when the flags masked by 0xB equal 2 and
                // composer.G() is true, only composer.U() runs. For example, flags 6 give 2 and
                // can skip, while flags 3 give 3 and always draw.
                if ((((Number) object2).intValue() & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    FilterDialogFragment host = this.host;
                    com.bumptech.glide.MergedStatics.p((InventoryFilterViewModel2) host.filterViewModel.getValue(), new SwitchLambda(this.view, 8, host), composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.o_2 composer = (r0.o_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    AppTheme.content(false, z0.f_2.b(composer, 700472120, new ComposeContentLambda(this.host, this.view, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
