/*
 * Holds two h2_2 values, two callbacks and a flag word, and on invoke forwards them with the
 * composer to one of two renderers. kind 0 picks b.h, and any other value picks
 * CommonUtils.PageContent. ScaffoldLambda calls these same two functions with the same argument
 * shape, but passes a fixed 54 as flags instead of a captured value.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.CommonUtils;

import r0.h2_2;

public final class DialogLambda extends Lambda implements Function2 {
    public final int kind;
    public final h2_2 first;
    public final h2_2 second;
    public final Function0 third;
    public final Function0 fourth;
    /**
     * Forwarded with its lowest bit set and then passed through p_2.X; for example, 4 becomes 5
     * before conversion.
     */
    public final int flags;

    public DialogLambda(h2_2 first, h2_2 second, Function0 third, Function0 fourth, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        int i;
        int updatedFlags;
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Both branches build identical arguments and only the target differs, so a kind of 3
        // takes the PageContent path just as 1 does.
        switch (this.kind) {
            case 0: {
                i = 1;
                updatedFlags = r0.p_2.X(this.flags | i);
                Function0 thirdCallback = this.third;
                Function0 fourthCallback = this.fourth;
                com.google.android.play.core.appupdate.b.h(this.first, this.second, thirdCallback, fourthCallback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                i = 1;
                updatedFlags = r0.p_2.X(this.flags | i);
                Function0 thirdCallback = this.third;
                Function0 fourthCallback = this.fourth;
                CommonUtils.PageContent(this.first, this.second, thirdCallback, fourthCallback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
