package app.animation;

import kotlin.jvm.internal.Intrinsics;

import r0.h2_2;
import r0.r0_2;

import app.sync5.y0_2;

import app.nodes.h0_2;

/**
 * Takes its color from colorState. With indication.enabled it draws over the full size and passes
 * indication.color, otherwise it draws with a radius from j1.f_2.d.
 */
public final class PressColorDrawer implements y0_2 {
    public final IndicationBase indication;
    public final h2_2 colorState;

    public PressColorDrawer(IndicationBase indicationBase, r0_2 colorState) {
        Intrinsics.checkNotNullParameter(colorState, "colorState");
        this.indication = indicationBase;
        this.colorState = colorState;
    }

    @Override
    public final void c(h0_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        IndicationBase indicationBase = this.indication;
        if (indicationBase.enabled) {
            long color = ((k1.q_2) this.colorState.getValue()).a;
            long size = drawScope.q.i();
            int defaultBlendMode = m1.d_2.a;
            long topLeft = j1.c_2.b;
            m1.h_2 style = m1.h_2.a;
            drawScope.q.d(color, topLeft, size, indicationBase.color, style, 1.0F, null, 3);
        } else {
            float radius = j1.f_2.d(drawScope.q.i());
            m1.d_2.c(drawScope, ((k1.q_2) this.colorState.getValue()).a, radius, 0L, 124);
        }
        drawScope.a();
    }
}
