/*
 * Draws one of three pieces of composed content on the object passed as arg1, chosen by kind, and
 * returns the given unit for every kind. Each case first masks the changed flags in arg2. When the
 * masked value is 2 and arg1's G() returns true, the case calls U() and draws nothing; otherwise
 * it draws. Kind 0 hands first, second and third straight to v1_2.a. Kinds 1 and 2 build a node
 * from a modifier made out of first and second, set its measure policy and its locals in that
 * order, and invoke third as its content. Any other kind does nothing.
 */
package app.compose.support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.compose.support.l1_2;
import app.compose.support.v1_2;
import app.compose.support.y_2;
import app.lambdas.ScreenContentLambda;
import com.priverel.activity.devModeUI.ComponentsLibraryActivity;
import theme.AppTheme;

/**
 * Kinds 0 to 2 of ComponentsLibraryContent (a card, a column and a sized container of the
 * components library), moved out unchanged: no file creates ComponentsLibraryContent with them.
 * This file stays pending.
 */
final class ComponentsLibraryContentCopy {
    /**
     * first, second and third carry the case's captured values, and arg1 and arg2 are the two call
     * arguments; unit is handed back as given, so every path returns the caller's own value.
     */
    static Object branches(int kind, Object first, Object second, Object third, Object arg1, Object arg2, Unit unit) {
        switch (kind) {
            case 0:
                r0.o_2 it = (r0.o_2) arg1;
                // Kind 0 masks with 11 while kinds 1 and 2 mask with 3. For arg2 = 6 both give 2
                // and the case may skip. For arg2 = 10, 10 & 11 is 10 and kind 0 always draws, but
                // 10 & 3 is 2, so kinds 1 and 2 may still skip.
                if ((((Number) arg2).intValue() & 11) == 2 && it.G()) {
                    it.U();
                } else {
                    // The fixed flags 72 are passed in the place where the other cases use the
                    // call's own arg2.
                    v1_2.a((y_2) first, (l1_2) second, (Function2) third, it, 72);
                }
                return unit;
            case 1:
                r0.o_2 it3 = (r0.o_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && it3.G()) {
                    it3.U();
                } else {
                    float c = o0.z1_2.c;
                    // first goes through two modifier wrappings and is then combined with second,
                    // with the fixed arguments false and 14.
                    e1.o_2 modifier = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.h((e1.o_2) first, 0.0f, c, 1)), (z.z1_2) second, false, 14);
                    it3.Z(-483455358);
                    x1.h0_2 measurePolicy = d0.w_2.a(d0.i_2.c, e1.b.L, it3);
                    it3.Z(-1323940314);
                    int i = it3.P;
                    r0.y0_2 localMap = it3.p();
                    z1.j_2.B.getClass();
                    z1.n_2 applierFactory = z1.i_2.b;
                    z0.a_2 content = x1.u0_2.i(modifier);
                    // The node is started only when it3.a is an r0.c_2; otherwise r0.p_2.I() runs
                    // and the case throws NullPointerException, so nothing below it is reached.
                    if (!(it3.a instanceof r0.c_2)) {
                        r0.p_2.I();
                        throw null;
                    }
                    it3.c0();
                    // it3.O picks between o(applierFactory) and n0(), and the same flag also
                    // forces the C call below.
                    if (it3.O) {
                        it3.o(applierFactory);
                    } else {
                        it3.n0();
                    }
                    r0.p_2.V(measurePolicy, z1.i_2.e, it3);
                    r0.p_2.V(localMap, z1.i_2.d, it3);
                    z1.h_2 nodeUpdater3 = z1.i_2.f;
                    // The key i is read before the node starts and compared with it3.P(). The C
                    // call runs when O is set or when the two differ, for example i = 5 against a
                    // P() of 7.
                    if (it3.O || !Intrinsics.areEqual(it3.P(), Integer.valueOf(i))) {
                        r0.l_2.C(i, it3, i, nodeUpdater3);
                    }
                    // third is invoked only after D has set up the node's content, so whatever
                    // third draws lands inside this node.
                    r0.l_2.D(0, content, new r0.m1_2(it3), it3, 2058660585);
                    ((Function3) third).invoke(d0.x_2.a, it3, 6);
                    // The closing flags false, true, false, false here match the four t calls that
                    // close case 2.
                    r0.l_2.G(it3, false, true, false, false);
                }
                return unit;
            case 2:
                r0.o_2 it5 = (r0.o_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && it5.G()) {
                    it5.U();
                } else {
                    // The container starts from the base modifier e1.l_2.b, labelled "Container"
                    // through a_2.c.
                    e1.o_2 container = androidx.compose.ui.layout.a_2.c(e1.l_2.b, "Container");
                    // first's state is read on every drawing and its field a is taken as the size.
                    // That size and second both go into the o0.a3_2 that a_2.c combines with the
                    // container.
                    long size = ((j1.f_2) ((r0.r0_2) first).getValue()).a;
                    float f = o0.b3_2.a;
                    d0.w0_2 themeColors = (d0.w0_2) second;
                    e1.o_2 decorated = androidx.compose.ui.draw.a_2.c(container, new o0.a3_2(size, themeColors));
                    it5.Z(733328855);
                    x1.h0_2 measurePolicy2 = d0.q_2.c(e1.b.q, true, it5);
                    it5.Z(-1323940314);
                    int i2 = it5.P;
                    r0.y0_2 localMap2 = it5.p();
                    z1.j_2.B.getClass();
                    z1.n_2 applierFactory2 = z1.i_2.b;
                    z0.a_2 content2 = x1.u0_2.i(decorated);
                    if (!(it5.a instanceof r0.c_2)) {
                        r0.p_2.I();
                        throw null;
                    }
                    it5.c0();
                    if (it5.O) {
                        it5.o(applierFactory2);
                    } else {
                        it5.n0();
                    }
                    r0.p_2.V(measurePolicy2, z1.i_2.e, it5);
                    r0.p_2.V(localMap2, z1.i_2.d, it5);
                    z1.h_2 nodeUpdater6 = z1.i_2.f;
                    if (it5.O || !Intrinsics.areEqual(it5.P(), Integer.valueOf(i2))) {
                        r0.l_2.C(i2, it5, i2, nodeUpdater6);
                    }
                    r0.l_2.D(0, content2, new r0.m1_2(it5), it5, 2058660585);
                    ((Function2) third).invoke(it5, 0);
                    // Four t calls close the node here, with the same flag order that case 1
                    // passes to r0.l_2.G in one call.
                    it5.t(false);
                    it5.t(true);
                    it5.t(false);
                    it5.t(false);
                }
                return unit;
        }
        // A kind outside 0 to 2 falls out of the switch here and returns unit without touching any
        // argument.
        return unit;
    }
}
