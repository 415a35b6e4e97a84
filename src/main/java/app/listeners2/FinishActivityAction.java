/*
 * A no-argument Kotlin function object that finishes its credit reconciliation activity and
 * returns Unit.
 */
package app.listeners2;

import com.priverel.activity.CreditReconciliationItemDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final CreditReconciliationItemDetailsActivity activity;

    public FinishActivityAction(CreditReconciliationItemDetailsActivity creditReconciliationItemDetailsActivity, int i) {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments.
        super(0);
        this.kind = i;
        this.activity = creditReconciliationItemDetailsActivity;
    }

    /**
     * Kind 0 serves as the back action and kind 1 as the close action in
     * ReconciliationContentLambda; both finish the activity.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
