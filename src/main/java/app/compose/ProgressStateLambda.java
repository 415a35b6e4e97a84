/*
 * Reads values from a p0.g_2 state, choosing by kind. Kind 0 returns a Float progress computed
 * from the state's c and a fields. Any other kind returns a Boolean that is true when d exceeds 1
 * or b() is true.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final p0.g_2 state;

    public ProgressStateLambda(p0.g_2 sliderState, int i) {
        super(0);
        this.kind = i;
        this.state = sliderState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                p0.g_2 sliderState = this.state;
                // Half of c's value divided by a. For example, c = 60 and a = 80 gives 30 / 80 =
                // 0.375. If a is 0 the result is infinite or NaN.
                return Float.valueOf((sliderState.c.g() * 0.5f) / sliderState.a);
            default:
                p0.g_2 sliderState2 = this.state;
                // The comparison is strict, so a d value of exactly 1.0 is true only if b() is
                // true.
                return Boolean.valueOf(sliderState2.d.g() > 1.0f || sliderState2.b());
        }
    }
}
