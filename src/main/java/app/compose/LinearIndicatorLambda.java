/*
 * Recomposition callback for ComposeDefaults.StatefulContent. It holds the state, modifier,
 * content lambda, animation, both colours and the change flags, and passes them back unchanged
 * except for the first flag word. The Int argument received from the composer is read but not
 * used.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import e1.o_2;

import k1.g0_2;

import r0.p_2;


public final class LinearIndicatorLambda extends Lambda implements Function2 {
    public final p0.g_2 state;
    public final o_2 modifier;
    public final Function3 content;
    public final g0_2 animation;
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int changedRepeat;

    public LinearIndicatorLambda(p0.g_2 state, o_2 modifier, Function3 content, g0_2 animation, long color, long trackColor, int changed, int changedRepeat) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.animation = animation;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.changedRepeat = changedRepeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their low bit set and pass through p_2.X before the call.
        // changedRepeat is passed as stored.
        int i = p_2.X(this.changed | 1);
        long color = this.color;
        long trackColor = this.trackColor;
        ComposeDefaults.StatefulContent(this.state, this.modifier, this.content, this.animation, color, trackColor, composer, i, this.changedRepeat);
        return Unit.INSTANCE;
    }
}
