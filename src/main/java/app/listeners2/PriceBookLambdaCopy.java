package app.listeners2;

import com.priverel.activity.PriceBookActivity;
import kotlin.Unit;

/**
 * The default branch of PriceBookLambda's invoke (resume the sync), moved here unchanged: the only
 * creator, PriceBookPermissionCoroutine, passes option 0. This file stays pending.
 */
final class PriceBookLambdaCopy {
    int option;
    PriceBookActivity activity;

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.option) {
            default:
                activity.getViewModel().syncHelper.resumeSync();
                return unit;
        }
    }
}
