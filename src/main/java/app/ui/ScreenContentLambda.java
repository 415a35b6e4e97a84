/*
 * Builds the composable content for the credit reconciliation screen, with mode choosing the
 * layer. Any mode other than 0 returns early when the skip check allows it. Otherwise it applies
 * the app theme around a new mode-0 instance for the same fragment. Mode 0 passes the fragment's
 * view model, its secondary view model and a mode-2 FilterStateHandler into the screen content;
 * that handler deals with sync events.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import theme.AppTheme;
import app.inventory4.InventoryFilterViewModel2;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int mode;
    public final CreditReconciliationFragment fragment;

    public ScreenContentLambda(CreditReconciliationFragment creditReconciliationFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = creditReconciliationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CreditReconciliationFragment creditReconciliationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                r0.o_2 composer = (r0.o_2) obj;
                // This is the negation of the skip check: content is drawn unless the flags masked
                // with 11 equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.G()) {
                    SearchTab searchTab = CreditReconciliationFragment.COMPANION;
                    // The secondary view model is read from the fragment's lazy field on each pass
                    // that draws content.
                    android.support.v4.media.session.a_2.i(creditReconciliationFragment.getViewModel(), (InventoryFilterViewModel2) creditReconciliationFragment.secondaryViewModel.getValue(), new FilterStateHandler(creditReconciliationFragment, 2), composer, 72);
                    return unit;
                }
                composer.U();
                return unit;
            default:
                r0.o_2 composer2 = (r0.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                    return unit;
                }
                // Each pass that is not skipped creates a new mode-0 lambda for the same fragment.
                AppTheme.apply(false, z0.f_2.b(composer2, 1822315592, new ScreenContentLambda(creditReconciliationFragment, 0)), composer2, 48, 1);
                return unit;
        }
    }
}
