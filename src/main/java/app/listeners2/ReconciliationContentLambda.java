/*
 * Compose content lambda for the credit reconciliation item screen. Any kind other than 0 wraps a
 * kind 0 instance in AppTheme.content through composableLambda. Kind 0 registers a back handler
 * that finishes the activity, then passes the held credit item, the screen's view model and a
 * second finish action to c_2.i. Both kinds skip their body when the changed mask and the composer
 * allow it.
 */
package app.listeners2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.priverel.activity.CreditReconciliationItemDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.reconciliation.ReconciliationCreditItem;

import theme.AppTheme;

import app.inventory4.ItemLookupViewModel;

public final class ReconciliationContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final ReconciliationCreditItem state;
    public final CreditReconciliationItemDetailsActivity activity;

    public ReconciliationContentLambda(ReconciliationCreditItem reconciliationCreditItem, CreditReconciliationItemDetailsActivity creditReconciliationItemDetailsActivity, int i) {
        // Arity 2 matches the composer and changed-mask arguments that invoke receives.
        super(2);
        this.kind = i;
        this.state = reconciliationCreditItem;
        this.activity = creditReconciliationItemDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        CreditReconciliationItemDetailsActivity creditReconciliationItemDetailsActivity = this.activity;
        ReconciliationCreditItem reconciliationCreditItem = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is emitted unless the changed mask ANDed with 11 (binary 1011) equals 2
                // and getSkipping() is true. For example, 6 & 11 = 2 can skip and draw nothing,
                // while 3 & 11 = 3 always draws.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The back handler's action is a kind 0 FinishActivityAction, so handling a
                    // back press finishes the activity.
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, new FinishActivityAction(creditReconciliationItemDetailsActivity, 0), composer, 0, 1);
                    // viewModelLazy.getValue() yields the activity's ItemLookupViewModel, which is
                    // passed along with the credit item and a kind 1 finish action.
                    com.bumptech.glide.c_2.i(reconciliationCreditItem, (ItemLookupViewModel) creditReconciliationItemDetailsActivity.viewModelLazy.getValue(), new FinishActivityAction(creditReconciliationItemDetailsActivity, 1), composer, 72);
                    return unit;
                }
                // When skipping applies, skipToGroupEnd leaves the earlier output in place rather
                // than emitting the body again.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The inner kind 0 lambda is wrapped by composableLambda under a fixed key
                    // with tracking on, then given to AppTheme.content as its content.
                    AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(composer, 340778934, true, new ReconciliationContentLambda(reconciliationCreditItem, creditReconciliationItemDetailsActivity, 0)), composer, 48, 1);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
