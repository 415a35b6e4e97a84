package app.listeners2;

/**
 * The default branch of PriceBookLambda's invoke (resume the sync), moved here unchanged: the only
 * creator, PriceBookPermissionCoroutine, passes option 0. This file stays pending.
 */
final class PriceBookLambdaCopy {
    public final Object invoke() {
        switch (this.option) {
            default:
                activity.getViewModel().syncHelper.resumeSync();
                return unit;
        }
    }
}
