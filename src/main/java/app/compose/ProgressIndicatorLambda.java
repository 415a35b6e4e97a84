/*
 * Recomposition callback for CircularIndicator. It calls the function again with the captured
 * progress provider, colour and both flag words. The low bit of the first flag word is set, which
 * tells CircularIndicator not to recompute the default colour unless the composer reports E().
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import r0.o_2;
import r0.p_2;


public final class ProgressIndicatorLambda extends Lambda implements Function2 {
    public final Function0 progress;
    public final long color;
    public final int changed;
    public final int flags;

    public ProgressIndicatorLambda(Function0 progress, long color, int changed, int flags) {
        super(2);
        this.progress = progress;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 here is what CircularIndicator's (changed & 1) check tests for.
        int updatedChanged = p_2.X(this.changed | 1);
        ProgressIndicators.CircularIndicator(this.progress, this.color, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
