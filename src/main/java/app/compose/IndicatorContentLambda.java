/*
 * Recomposition callback for SegmentedIndicator. It stores the original arguments and flags and
 * calls the function again with them. The fields are passed in order, so the value held in color
 * reaches the trackColor parameter, and the value held in colorIndex reaches strokeCap.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import e1.o_2;

import java.util.List;

import r0.p_2;


public final class IndicatorContentLambda extends Lambda implements Function2 {
    public final o_2 modifier;
    public final List colors;
    public final float spacing;
    public final long color;
    public final int colorIndex;
    public final int changed;
    public final int changedRepeat;

    public IndicatorContentLambda(o_2 modifier, List colors, float spacing, long color, int colorIndex, int changed, int changedRepeat) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.spacing = spacing;
        this.color = color;
        this.colorIndex = colorIndex;
        this.changed = changed;
        this.changedRepeat = changedRepeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        ((Number) obj2).intValue();
        // The low bit is set before calling back. SegmentedIndicator checks that bit and, unless
        // the composer reports E(), skips computing the defaults again.
        int updatedChanged = p_2.X(this.changed | 1);
        long j = this.color;
        int primaryColorIndex = this.colorIndex;
        ProgressIndicators.SegmentedIndicator(this.modifier, this.colors, this.spacing, j, primaryColorIndex, composer, updatedChanged, this.changedRepeat);
        return Unit.INSTANCE;
    }
}
