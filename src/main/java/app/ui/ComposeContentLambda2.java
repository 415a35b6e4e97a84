package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.platform.ComposeView;

import app.compose.support.SwitchLambda;
import theme.AppTheme;

/**
 * Mode 1 wraps the dialog content of mode 0 in AppTheme. Mode 0 draws that content.
 */
public final class ComposeContentLambda2 extends Lambda implements Function2 {
    public final int mode;
    public final PricebookDialogFragment fragment;
    public final ComposeView composeView;

    public ComposeContentLambda2(PricebookDialogFragment pricebookDialogFragment, ComposeView composeView, int i) {
        super(2);
        this.mode = i;
        this.fragment = pricebookDialogFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                // When the flags masked with 11 equal 2 and G returns true, only U is called and
                // no content is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    PricebookDialogFragment pricebookDialogFragment = this.fragment;
                    com.google.android.play.core.appupdate.b.j(pricebookDialogFragment.getViewModel(), pricebookDialogFragment.filterType, new SwitchLambda(this.composeView, 9, pricebookDialogFragment), composer, 8);
                }
                return Unit.INSTANCE;
            default:
                r0.o_2 composer2 = (r0.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                    return Unit.INSTANCE;
                }
                // The inner lambda is built with mode 0, so the themed content is this same
                // fragment and view.
                AppTheme.apply(false, z0.f_2.b(composer2, 1379320890, new ComposeContentLambda2(this.fragment, this.composeView, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
