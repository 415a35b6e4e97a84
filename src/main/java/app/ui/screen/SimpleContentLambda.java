/*
 * Forwards one Function0 and a flag word with the composer to a_2.l when kind is 0, or to d_2.k
 * for any other kind, and returns Unit.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SimpleContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function0 state;
    public final int flags;

    public SimpleContentLambda(Function0 state, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        int i;
        int updatedFlags;
        int currentKind = this.kind;
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (currentKind) {
            case 0: {
                i = 0b1;
                // Both branches set the lowest bit of flags before p_2.X, so 0 becomes 1. The
                // changed value passed in is read only as a Number cast.
                updatedFlags = r0.p_2.X(this.flags | i);
                android.support.v4.media.session.a_2.l(this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int i2 = 0b1;
                int updatedFlags2 = r0.p_2.X(this.flags | i2);
                com.bumptech.glide.d_2.k(this.state, composer, updatedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
