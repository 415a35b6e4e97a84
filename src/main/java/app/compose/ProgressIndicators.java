/*
 * Compose progress indicators and their shared sizes and animation settings. CircularIndicator
 * draws a determinate arc driven by a progress provider. SegmentedIndicator draws a spinning
 * multi-colour arc from several transition-driven angles and hands them to
 * CircularIndicatorCanvasLambda. PullRefreshIndicator wraps either of the two in a Box chosen by a
 * Boolean derived from the pull state. Each composable first records in a dirty bit set which
 * parameters changed. It then fills in defaults, unless the low bit of changed says they were
 * already resolved. Finally it registers a callback that calls it again with the same arguments.
 */
package app.compose;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.compose.support.v1_2;

import a9.x_2;

import androidx.compose.foundation.lazy.layout.k0_2;
import androidx.compose.foundation.lazy.layout.v_2;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.ui.ProviderAdapter;

import java.util.List;

import k1.b0_2;
import k1.c0_2;
import k1.q_2;

import app.ui.effects.e3_2;

import r0.c1_2;
import r0.h2_2;
import r0.n0_2;
import r0.o_2;
import r0.p_2;

import theme.AppTheme;

import y.a0_2;
import y.g0_2;
import y.h1_2;
import y.i1_2;
import y.j0_2;
import y.j1_2;
import y.l0_2;
import y.u_2;
import y.z_2;

import app.sync5.n_2;


public abstract class ProgressIndicators {
    /**
     * 48 minus twice 4 gives 40. This is used both as the spinner's size and, halved, as the
     * radius for gap angles.
     */
    public static final float IndicatorSize = (float) 48.0 - (float) 4.0 * 2;
    public static final u_2 IndicatorEasing = new u_2(0.4f, 0.2f);
    public static final float IndicatorSpacing = (float) 2.5d;
    public static final float IndicatorPadding = 16;
    public static final float IndicatorStrokeWidth = (float) 5.5d;
    /**
     * A 300 ms tween with a0_2.d easing, used to animate CircularIndicator's progress.
     */
    public static final h1_2 IndicatorAnimationSpec = y.d_2.t(300, 0, a0_2.d, 2);
    public static final float IndicatorInnerPadding = IndicatorPadding;
    public static final float LabelSpacing = 10;
    public static final float IndicatorGap = 5;

    /**
     * For each parameter, the low bits of changed and changedRepeat state whether it changed or
     * uses its default. Bit 1 of changedRepeat means the progress slot is treated as static, and
     * bit 2 means the colour falls back to the theme colour. The method draws the track and arc
     * through pm.l_2.a, and sizes the semantics modifier with IndicatorInnerPadding.
     */
    public static final void CircularIndicator(Function0 progress, long color, o_2 composer, int changed, int changedRepeat) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        composer.a0(-135156418);
        int dirty;
        // Progress occupies bits 14 of dirty. It is set to 6 when defaulted, or to 4 or 2
        // according to whether the composer reports it changed.
        if ((changedRepeat & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.i(progress) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Colour occupies bits 112. A default colour is always marked as unchanged (16), so the
        // theme lookup decides the value instead.
        if ((changed & 112) == 0) {
            int colorBits;
            if ((changedRepeat & 2) == 0 && composer.f(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        // 18 is the value of the masked flags when both parameters are unchanged. Only then may
        // the composer skip this body.
        if ((dirty & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            composer.W();
            // The low bit set by ProgressIndicatorLambda means defaults were already resolved. In
            // that case they are skipped, and the colour's dirty bits are cleared when it was
            // defaulted.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                if ((changedRepeat & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((changedRepeat & 2) != 0) {
                color = pm.l_2.y(AppTheme.b(composer).a, 600);
                dirty &= -113;
            }
            composer.u();
            composer.Z(-458966721);
            Object cached = composer.P();
            n0_2 empty = r0.k.a;
            // The k1.g_2 object is created once per call site with d(1) and kept in the slot table
            // for all later recompositions.
            if (cached == empty) {
                k1.g_2 newPath = c0_2.g();
                cached = newPath;
                newPath.d(1);
                composer.k0(cached);
            }
            b0_2 indexProvider = (b0_2) cached;
            Object cachedProgress = com.google.android.material.datepicker.k.k(composer, false, -458964079);
            if (cachedProgress == empty) {
                // The provider is wrapped in a state object once. Later changes to the progress
                // parameter therefore do not replace it here.
                cachedProgress = p_2.D(new ProviderAdapter(progress, 18));
                composer.k0(cachedProgress);
            }
            h2_2 progressState = (h2_2) cachedProgress;
            composer.t(false);
            // The read progress value is animated with the 300 ms spec. The drawing code uses this
            // animated state rather than the raw value.
            h2_2 animatedProgress = y.g_2.a(((Number) progressState.getValue()).floatValue(), IndicatorAnimationSpec, "", composer, 3120, 20);
            composer.Z(-458955313);
            // progressChanged is 1 only when the progress bits equal 4, meaning the provider
            // changed. That rebuilds the semantics lambda.
            int progressChanged = (dirty & 14) == 4 ? 1 : 0;
            Object cachedSemantics = composer.P();
            if (progressChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new k0_2(progress, 2);
                composer.k0(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            composer.t(false);
            pm.l_2.a(androidx.compose.foundation.layout.d_2.l(new AppendedSemanticsElement(semantics, true), IndicatorInnerPadding),
                    new h2.h_2(progress, animatedProgress, color, indexProvider), composer, 0);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ProgressIndicatorLambda(progress, color, changed, changedRepeat);
        }
    }

    /**
     * Draws the indeterminate spinner. Each parameter owns a slice of dirty: modifier 14, colors
     * 112, strokeWidth 896, trackColor 7168, strokeCap 57344. The bits 1, 2, 4, 8 and 16 of
     * changedRepeat select the defaults for those parameters in the same order.
     */
    public static final void SegmentedIndicator(e1.o_2 modifier, List colors, float strokeWidth, long trackColor, int strokeCap,
            o_2 composer, int changed, int changedRepeat) {
        composer.a0(-228269938);
        int modifierDefault = changedRepeat & 1;
        int dirty;
        e1.o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int colorsDefault = changedRepeat & 2;
        // No equality check is made for colors. The slice is only marked unchanged when colors are
        // defaulted.
        if (colorsDefault != 0) {
            dirty |= 16;
        }
        if ((changed & 896) == 0) {
            int strokeWidthBits;
            if ((changedRepeat & 4) == 0 && composer.d(strokeWidth)) {
                strokeWidthBits = 256;
            } else {
                strokeWidthBits = 128;
            }
            dirty |= strokeWidthBits;
        }
        if ((changed & 7168) == 0) {
            int trackColorBits;
            if ((changedRepeat & 8) == 0 && composer.f(trackColor)) {
                trackColorBits = 2048;
            } else {
                trackColorBits = 1024;
            }
            dirty |= trackColorBits;
        }
        if ((57344 & changed) == 0) {
            int strokeCapBits;
            if ((changedRepeat & 16) == 0 && composer.e(strokeCap)) {
                strokeCapBits = 16384;
            } else {
                strokeCapBits = 8192;
            }
            dirty |= strokeCapBits;
        }
        List actualColors;
        // Skipping needs defaulted colours and every slice unchanged. 9362 is 2 + 16 + 128 + 1024
        // + 8192, which is the "same" value of each of the five slices.
        if (colorsDefault == 2 && (dirty & 46811) == 9362 && composer.G()) {
            composer.U();
            actualColors = colors;
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                actualColors = colors;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = e1.l_2.b;
                }
                if (colorsDefault != 0) {
                    // The default palette is four theme colours at tones 600, 500, 500 and 600.
                    // Because it has more than one entry, colour cycling is always active.
                    long firstColor = pm.l_2.y(AppTheme.b(composer).a, 600);
                    q_2 first = new q_2(firstColor);
                    long secondColor = pm.l_2.y(AppTheme.b(composer).d, 500);
                    q_2 second = new q_2(secondColor);
                    long thirdColor = pm.l_2.y(AppTheme.b(composer).b_2, 500);
                    q_2 third = new q_2(thirdColor);
                    long fourthColor = pm.l_2.y(AppTheme.b(composer).g, 600);
                    actualColors = CollectionsKt.listOf(new q_2[]{first, second, third, new q_2(fourthColor)});
                } else {
                    actualColors = colors;
                }
                if ((changedRepeat & 4) != 0) {
                    strokeWidth = e3_2.a;
                }
                if ((changedRepeat & 8) != 0) {
                    float defaultStrokeWidth = e3_2.a;
                    composer.Z(-404222247);
                    trackColor = q_2.e;
                    composer.t(false);
                }
                if ((changedRepeat & 16) != 0) {
                    strokeCap = e3_2.b;
                }
            }
            composer.u();
            // The stroke width is treated as a dp value and converted to pixels with the density
            // read from the composition local v1_2.e.
            float strokeWidthPx = ((u2.b) composer.m(v1_2.e)).O(strokeWidth);
            m1.i_2 stroke = new m1.i_2(strokeWidthPx, 0.0F, strokeCap, 0, 26);
            composer.Z(-1864000742);
            Object cached = composer.P();
            if (cached == r0.k.a) {
                // The colour index starts at 0 and is remembered for the life of this call site.
                // It is shared by the cycling effect and the canvas.
                cached = p_2.M(0);
                composer.k0(cached);
            }
            ParcelableSnapshotMutableIntState colorIndex = (ParcelableSnapshotMutableIntState) cached;
            composer.t(false);
            composer.Z(-1863999419);
            // Cycle through the colors only when there is more than one
            if (actualColors.size() > 1) {
                // The effect is keyed on the colour list and gets the same index state that the
                // canvas reads.
                p_2.f(actualColors, new ColorCycleEffect(colorIndex, actualColors, null), composer);
            }
            composer.t(false);
            j0_2 transition = y.d_2.r("", composer, 0);
            Integer rotationStart = 0;
            Integer rotationEnd = 5;
            i1_2 intConverter = j1_2.b;
            z_2 linearEasing = a0_2.d;
            // The integer rotation runs 0 to 5 over 6660 ms, which is 1332 ms per step. The canvas
            // multiplies by 216, so five steps cover 1080 degrees, three full turns.
            g0_2 rotation = y.d_2.j(transition, rotationStart, rotationEnd, intConverter, y.d_2.q(y.d_2.t(6660, 0, linearEasing, 2)), "", composer, 0);
            g0_2 baseRotation = y.d_2.g(transition, 286.0F, y.d_2.q(y.d_2.t(1332, 0, linearEasing, 2)), "", composer, 29112, 0);
            // The end angle moves from 0 to 290 during the first 666 ms of each 1332 ms cycle,
            // eased by IndicatorEasing, and then holds.
            x_2 endKeyframes = new x_2(12);
            endKeyframes.q = 1332;
            u_2 easing = (u_2) (endKeyframes.b(0.0F, 0).b = IndicatorEasing);
            endKeyframes.b(290.0F, 666);
            g0_2 endAngle = y.d_2.g(transition, 290.0F, y.d_2.q(new l0_2(endKeyframes)), "", composer, 29112, 0);
            // The start angle holds at 0 until 666 ms and then eases to 290 by 1332 ms. The sweep
            // |end − start| therefore grows to 290 at 666 ms and shrinks back to 0 at 1332 ms,
            // where the canvas clamps it to 0.1.
            x_2 startKeyframes = new x_2(12);
            startKeyframes.q = 1332;
            startKeyframes.b(0.0F, 666).b = easing;
            startKeyframes.b(290.0F, startKeyframes.q);
            g0_2 startAngle = y.d_2.g(transition, 290.0F, y.d_2.q(new l0_2(startKeyframes)), "", composer, 29112, 0);
            // The arguments map as follows: endAngle goes into the canvas lambda's progress slot,
            // baseRotation into its sweepAngle slot, and the dp strokeWidth into gapSize.
            pm.l_2.a(androidx.compose.foundation.layout.d_2.l(f2.k.b(actualModifier, true, n_2.G), IndicatorSize),
                    new CircularIndicatorCanvasLambda(trackColor, stroke, rotation, endAngle, startAngle, baseRotation, strokeWidth, actualColors, colorIndex), composer, 0);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new IndicatorContentLambda(actualModifier, actualColors, strokeWidth, trackColor, strokeCap, changed, changedRepeat);
        }
    }

    /**
     * The state is tracked in bits 14 and the modifier in bits 112. Bit 4 of changedRepeat
     * defaults the colours to the four-colour theme palette, and bit 2 defaults the modifier to
     * e1.l_2.b.
     */
    public static final void PullRefreshIndicator(p0.g_2 state, e1.o_2 modifier, List colors, o_2 composer, int changed, int changedRepeat) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.a0(-922731225);
        int dirty;
        if ((changedRepeat & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = changedRepeat & 2;
        e1.o_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorsDefault = changedRepeat & 4;
        List list;
        // 146 is 2 + 16 + 128. This is the value when state and modifier are unchanged and the
        // defaulted colours are marked unchanged. Skipping is only possible with defaulted
        // colours.
        if (colorsDefault == 4 && ((colorsDefault != 0 ? dirty | 128 : dirty) & 731) == 146 && composer.G()) {
            composer.U();
            list = colors;
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                list = colors;
            } else {
                modifier2 = modifierDefault != 0 ? e1.l_2.b : modifier2;
                if (colorsDefault != 0) {
                    long jA = pm.l_2.y(AppTheme.b(composer).a, 600);
                    q_2 first = new q_2(jA);
                    long jA2 = pm.l_2.y(AppTheme.b(composer).d, 500);
                    q_2 second = new q_2(jA2);
                    long jA3 = pm.l_2.y(AppTheme.b(composer).b_2, 500);
                    q_2 third = new q_2(jA3);
                    long jA4 = pm.l_2.y(AppTheme.b(composer).g, 600);
                    list = CollectionsKt.listOf(new q_2[]{first, second, third, new q_2(jA4)});
                } else {
                    list = colors;
                }
            }
            composer.u();
            // IndicatorBoxContent is wrapped as a composable lambda and given a 100 ms tween spec.
            // The Boolean it receives chooses between the spinner and the pull arc.
            com.bumptech.glide.MergedStatics.j(state.b(), null, y.d_2.t(100, 0, null, 6), "",
                    z0.f_2.b(composer, -2014572122, new IndicatorBoxContent(modifier2, list, state)), composer, 28032, 2);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            // The recomposition callback captures the resolved modifier and colour list, not the
            // original nulls, together with the original flags.
            scope.d = new v_2(state, modifier2, list, changed, changedRepeat, 3);
        }
    }

    /**
     * Draws one arc in a square whose side is taken from the draw size. Here f is the start angle
     * and f2 the sweep, and calling it with 0 and 360 draws the whole track. For example, a 20 px
     * stroke on a 100 px canvas gives a 10 px inset and an 80 px square.
     */
    public static final void drawIndicatorArc(m1.e_2 drawScope, float f, float f2, long j, m1.i_2 stroke) {
        // Inset the arc by half the stroke width so it stays inside the bounds
        float f3 = stroke.a / 2;
        float sizeDp = j1.f_2.d(drawScope.i()) - (2 * f3);
        m1.d_2.b(drawScope, j, f, f2, p9.e_2.d(f3, f3), s1.c_2.f(sizeDp, sizeDp), 0.0f, stroke, 832);
    }
}
