/*
 * Renders a pricebook filter sheet inside a ComposeView as a two-argument composable function,
 * with mode choosing the layer. Any mode other than 0 returns early when the skip check allows it.
 * Otherwise it applies the app theme around a new mode-0 instance built from the same fragment and
 * view. Mode 0 then draws the filter sheet from the fragment's view model and filter type.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.platform.ComposeView;

import app.compose.support.SwitchLambda;
import theme.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.sheet.FilterSheets;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
    /**
     * 0 draws the filter sheet itself; any other value wraps a mode-0 instance in the theme.
     */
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
                Composer composer = (Composer) obj;
                // When the flags masked with 11 equal 2 and getSkipping() is true, only skipToGroupEnd() runs and
                // no content is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PricebookDialogFragment pricebookDialogFragment = this.fragment;
                    // A new SwitchLambda holding this ComposeView and fragment is created on every
                    // pass through this branch and handed to the sheet.
                    FilterSheets.FilterSheet(pricebookDialogFragment.getViewModel(), pricebookDialogFragment.filterType, new SwitchLambda(this.composeView, 9, pricebookDialogFragment), composer, 8);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This is the same skip check as mode 0, done before the theme is set up, so a
                // skipped pass builds no inner lambda.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The inner lambda is a new mode-0 instance that shares this fragment and
                // ComposeView, so the theme and the sheet work on the same pair.
                AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(composer2, 1379320890, true, new ComposeContentLambda2(this.fragment, this.composeView, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
