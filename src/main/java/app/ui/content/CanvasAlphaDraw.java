package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import r0.h2_2;

/**
 * Fills the draw scope with color, using the alpha read from alphaState on every call. alphaState
 * must hold a Number or the cast fails. Only variant 0 passes the scope to Intrinsics.checkNotNullParameter first.
 */
public final class CanvasAlphaDraw extends Lambda implements Function1 {
    public final int variant;
    public final long color;
    public final h2_2 alphaState;

    public CanvasAlphaDraw(long color, h2_2 alphaState, int variant) {
        super(1);
        this.variant = variant;
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (variant) {
            case 0:
                {
                    m1.e_2 drawScope = (m1.e_2) scope;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    float alpha = ((Number) alphaState.getValue()).floatValue();
                    m1.d_2.i(drawScope, color, 0L, 0L, alpha, null, 118);
                    return Unit.INSTANCE;
                }
            default:
                {
                    m1.e_2 drawScope = (m1.e_2) scope;
                    float alpha = ((Number) alphaState.getValue()).floatValue();
                    m1.d_2.i(drawScope, color, 0L, 0L, alpha, null, 118);
                    return Unit.INSTANCE;
                }
        }
    }
}
