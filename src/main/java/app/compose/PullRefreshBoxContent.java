/*
 * Composable body that draws a sized, shaded and coloured Box and places the given content inside
 * it. The modifier is sized to ComposeDefaults.DefaultSize and gets a layer block remembered per
 * state object. Elevation and shape are then applied, followed by the background colour in the
 * same shape. A Box is laid out with alignment e1.b.q, and the content lambda is invoked with the
 * state and a changed value of 0.
 */
package app.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.ActionLambda;

import e1.o_2;

import k1.g0_2;

import r0.h2_2;
import r0.m1_2;
import r0.p_2;
import r0.y0_2;

import x1.h0_2;
import x1.u0_2;

import app.nodes.n_2;

public final class PullRefreshBoxContent extends Lambda implements Function2 {
    public final o_2 modifier;
    public final p0.g_2 state;
    public final h2_2 offsetState;
    public final g0_2 animation;
    public final long color;
    public final Function3 content;

    public PullRefreshBoxContent(o_2 modifier, p0.g_2 sliderState, h2_2 offsetState, g0_2 animation, long color, Function3 content) {
        super(2);
        this.modifier = modifier;
        this.state = sliderState;
        this.offsetState = offsetState;
        this.animation = animation;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        r0.o_2 p1 = (r0.o_2) o1;
        // Bits 11 hold the composer's change flags. A value of 2 means nothing changed, so the
        // body may be skipped if the composer allows it.
        if ((((Number) o2).intValue() & 11) == 2 && p1.G()) {
            p1.U();
        } else {
            o_2 modifierL = androidx.compose.foundation.layout.d_2.l(this.modifier, ComposeDefaults.DefaultSize);
            p1.Z(930567437);
            p0.g_2 state = this.state;
            boolean changedState = p1.g(state);
            Object cached = p1.P();
            // ActionLambda(18, state) is rebuilt only when the state object changes. Otherwise the
            // remembered instance is reused, which keeps the layer modifier equal across
            // recompositions.
            if (changedState || cached == r0.k.a) {
                cached = new ActionLambda(18, state);
                p1.k0(cached);
            }
            Function1 layerBlock = (Function1) cached;
            p1.t(false);
            o_2 modifierA = androidx.compose.ui.graphics.a_2.a(modifierL, layerBlock);
            // Elevation is only applied while the offset state is true
            float elevation = ((Boolean) this.offsetState.getValue()).booleanValue() ? ComposeDefaults.DefaultThickness : 0;
            g0_2 shape = this.animation;
            // The elevation and shape are applied first and then the colour with the same shape.
            // Reordering the two calls would change how the layers stack.
            o_2 modifierA2 = androidx.compose.foundation.a_2.a(android.support.v4.media.session.a_2.X(modifierA, elevation, shape, true), this.color,
                    shape);
            p1.Z(733328855);
            h0_2 measurePolicy = d0.q_2.c(e1.b.q, false, p1);
            p1.Z(-1323940314);
            int i = p1.P;
            y0_2 localMap = p1.p();
            z1.j_2.B.getClass();
            n_2 nodeFactory = z1.i_2.b;
            z0.a_2 skippableUpdate = u0_2.i(modifierA2);
            // As in other layout bodies, emitting a node requires an r0.c_2 applier. Otherwise
            // p_2.I() is called before the throw.
            if (!(p1.a instanceof r0.c_2)) {
                p_2.I();
                throw null;
            }
            p1.c0();
            if (p1.O) {
                p1.o(nodeFactory);
            } else {
                p1.n0();
            }
            p_2.V(measurePolicy, z1.i_2.e, p1);
            p_2.V(localMap, z1.i_2.d, p1);
            z1.h_2 setCompositeKeyHash = z1.i_2.f;
            if (p1.O || !Intrinsics.areEqual(p1.P(), i)) {
                r0.l_2.C(i, p1, i, setCompositeKeyHash);
            }
            r0.l_2.D(0, skippableUpdate, new m1_2(p1), p1, 2058660585);
            Integer changed = 0;
            // A changed value of 0 leaves it to the content lambda to ask the composer whether the
            // state changed.
            this.content.invoke(state, p1, changed);
            r0.l_2.G(p1, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
