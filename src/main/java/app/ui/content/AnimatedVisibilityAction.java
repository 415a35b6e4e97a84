/*
 * Replays a composable call with a stored color, close callback and enabled flag: variant 0
 * forwards to e6.u_2.g and any other variant to u1_2.l, both with the same argument order. The
 * composer comes from the first invoke argument, while the second is only unboxed.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.effects.u1_2;

public final class AnimatedVisibilityAction extends Lambda implements Function2 {
    public final int variant;
    public final long actionColor;
    public final Function0 onClose;
    public final boolean enabled;
    public final int changed;

    /**
     * variant is stored as given, so any value other than 0 selects the u1_2.l branch.
     */
    public AnimatedVisibilityAction(long actionColor, Function0 onClose, boolean enabled, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.actionColor = actionColor;
        this.onClose = onClose;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Uses the stored changed value with bit 0 set, not the value passed to
                    // invoke.
                    int changedFlags = r0.p_2.X(changed | 1);
                    Function0 onClose = this.onClose;
                    boolean enabled = this.enabled;
                    e6.u_2.g(actionColor, onClose, enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    int changedFlags = r0.p_2.X(changed | 1);
                    Function0 onClose = this.onClose;
                    boolean enabled = this.enabled;
                    u1_2.l(actionColor, onClose, enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
