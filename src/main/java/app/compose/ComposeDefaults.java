/*
 * Holds two size constants and StatefulContent, a Compose-style function. StatefulContent builds a
 * change mask from the caller's changed and defaults flags. It then either keeps the passed
 * arguments or fills in defaulted ones, and keeps a remembered value derived from state. It emits
 * the content through PullRefreshBoxContent, with the content colour passed in separately. Each
 * call ends by registering StatefulContentRestart with the resolved arguments and the caller's
 * original flags.
 */
package app.compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;
import app.ui.util.ViewUtils;

import e1.o_2;

import k1.g0_2;
import k1.q_2;

import app.ui.effects.i0_2;
import app.ui.effects.k0_2;
import app.ui.effects.q0_2;

import r0.c1_2;
import r0.h2_2;
import r0.p_2;

public abstract class ComposeDefaults {

    public static final float DefaultSize = 40;

    public static final float DefaultThickness = (float) 3.0;

    /**
     * state must be non-null. In defaults, the bits 1, 2, 4, 8, 16 and 32 mark state, modifier,
     * modifierFn, shape, backgroundColor and contentColor as not supplied, in that order.
     */
    public static final void StatefulContent(p0.g_2 state, o_2 modifier, Function3 modifierFn, g0_2 shape, long backgroundColor, long contentColor, r0.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.a0(154924407);
        // Record per parameter whether it changed, stayed the same or uses its default.
        int bitUpdate = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composer.g(state) ? 4 : 2) : changed;
        // Example for modifier: when defaults bit 2 is set, the result is bitUpdate | 48.
        // Otherwise, if the caller's slot (mask 112) is empty, 32 is added when
        // composer.g(modifier) returns true and 16 when it returns false.
        int bitUpdate2 = (defaults & 2) != 0 ? bitUpdate | 48 : (changed & 112) == 0 ? bitUpdate | (composer.g(modifier) ? 32 : 16) : bitUpdate;
        int bitUpdate3 = (defaults & 4) != 0 ? bitUpdate2 | 384 : (changed & 896) == 0 ? bitUpdate2 | (composer.i(modifierFn) ? 256 : 128) : bitUpdate2;
        // For shape, backgroundColor and contentColor, a defaulted parameter gets only the low bit
        // of its slot (1024, 8192, 65536), the same as a false check. Nothing is added when the
        // caller already filled the slot.
        if ((changed & 7168) == 0) {
            bitUpdate3 |= (defaults & 8) == 0 && composer.g(shape) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            bitUpdate3 |= (defaults & 16) == 0 && composer.f(backgroundColor) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            bitUpdate3 |= (defaults & 32) == 0 && composer.f(contentColor) ? 131072 : 65536;
        }
        o_2 modifier2 = modifier;
        Function3 modifierFn2 = modifierFn;
        g0_2 shape2;
        long backgroundColor2 = backgroundColor;
        long contentColor2 = contentColor;
        // 74898 is 2+16+128+1024+8192+65536, the low bit of all six slots. This branch therefore
        // needs every parameter reported that way and composer.G() true, and it keeps the passed
        // values as they are.
        if ((374491 & bitUpdate3) == 74898 && composer.G()) {
            composer.U();
            shape2 = shape;
        } else {
            composer.W();
            // When bit 0 of changed is set and composer.E() is false, the passed arguments are
            // kept and no defaults are applied.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                shape2 = shape;
            } else {
                // Each default bit swaps in a fixed value. modifier becomes e1.l_2.b, modifierFn
                // becomes Dispatcher.content and shape becomes p0.a_2.a. backgroundColor becomes
                // shade 0 of the current AppTheme background, and contentColor becomes field s of
                // the i0_2 read from k0_2.a.
                if ((defaults & 2) != 0) {
                    modifier2 = e1.l_2.b;
                }
                if ((defaults & 4) != 0) {
                    modifierFn2 = Dispatcher.content;
                }
                if ((defaults & 8) != 0) {
                    shape2 = p0.a_2.a;
                } else {
                    shape2 = shape;
                }
                if ((defaults & 16) != 0) {
                    backgroundColor2 = ViewUtils.getShade(AppTheme.current(composer).background, 0);
                }
                if ((defaults & 32) != 0) {
                    i0.d_2 pullRefreshTheme2 = p0.a_2.a;
                    composer.Z(813427380);
                    contentColor2 = ((i0_2) composer.m(k0_2.a)).s;
                    composer.t(false);
                }
            }
            composer.u();
            composer.Z(-839512574);
            // The StateReader(state, 1) value is built and handed to composer.k0 only when
            // composer.P() returns r0.k.a. Otherwise the value already returned is used as
            // themeState.
            Object remembered = composer.P();
            if (remembered == r0.k.a) {
                remembered = p_2.D(new StateReader(state, 1));
                composer.k0(remembered);
            }
            h2_2 themeState = (h2_2) remembered;
            composer.t(false);
            // contentColor2 enters as a q_2 through q0_2.a.a, apart from the PullRefreshBoxContent
            // lambda that carries the other resolved values and themeState.
            p_2.a(q0_2.a.a(new q_2(contentColor2)), z0.f_2.b(composer, 331974839, new PullRefreshBoxContent(modifier2, state, themeState, shape2, backgroundColor2, modifierFn2)), composer, 48);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            // The restart keeps the original changed and defaults flags, so a rerun applies the
            // same defaults again unless it takes the keep-as-is branch.
            scope.d = new StatefulContentRestart(state, modifier2, modifierFn2, shape2, backgroundColor2, contentColor2, changed, defaults);
        }
    }

}
