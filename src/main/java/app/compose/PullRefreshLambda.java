/*
 * Default pull-refresh content lambda. It takes the pull state, composer and flags, skips when
 * nothing changed, and otherwise calls PullRefreshIndicator with the defaults. A single shared
 * instance is exposed through a static field.
 */
package app.compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import r0.o_2;


public final class PullRefreshLambda extends Lambda implements Function3 {
    public static final PullRefreshLambda instance = new PullRefreshLambda(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p0.g_2 pullRefreshState = (p0.g_2) obj;
        o_2 composer = (o_2) obj2;
        int it = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pullRefreshState, "pullRefreshState");
        int $dirty = it;
        // When the caller left bits 14 unset, the composer is asked whether the state changed. 4
        // is stored if it did and 2 if not.
        if (($dirty & 14) == 0) {
            $dirty |= composer.g(pullRefreshState) ? 4 : 2;
        }
        if (($dirty & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            // changedRepeat 6 sets bits 2 and 4, so the null modifier and null colours are
            // replaced by e1.l_2.b and the theme palette. Only the state's change bits are
            // forwarded.
            ProgressIndicators.PullRefreshIndicator(pullRefreshState, null, null, composer, $dirty & 14, 6);
        }
        return Unit.INSTANCE;
    }

    public PullRefreshLambda(int arity) {
        super(arity);
    }
}
