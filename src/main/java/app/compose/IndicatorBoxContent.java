/*
 * Composable body of the pull-to-refresh indicator box. It lays out a Box that fills its parent,
 * using the given modifier. The Boolean argument picks what goes inside: true shows the spinning
 * SegmentedIndicator, and false shows a CircularIndicator. In the false case the progress is read
 * from the pull state through a remembered ProgressStateLambda and drawn in the first colour. The
 * composer group calls must stay balanced in this exact order, or the slot table becomes
 * inconsistent.
 */
package app.compose;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import app.ui.layout.q_2;

import e1.o_2;

import java.util.List;

import r0.m1_2;
import r0.p_2;
import r0.y0_2;

import x1.h0_2;
import x1.u0_2;

import app.nodes.n_2;

public final class IndicatorBoxContent extends Lambda implements Function3 {
    public final o_2 modifier;
    public final List colors;
    public final p0.g_2 state;

    public IndicatorBoxContent(o_2 modifier, List colors, p0.g_2 state) {
        super(3);
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        boolean boolValue = (Boolean) o1;
        r0.o_2 composer = (r0.o_2) o2;
        int iIntValue = ((Number) o3).intValue();
        // Bits 14 hold the Boolean's change state. If the caller left them unset, the composer is
        // asked and 4 (changed) or 2 (same) is stored. When the masked flags equal 18, nothing
        // changed and the composer may skip, so the whole body is skipped.
        if ((((iIntValue & 14) == 0 ? iIntValue | (composer.h(boolValue) ? 4 : 2) : iIntValue) & 91) == 18 && composer.G()) {
            composer.U();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            o_2 boxModifier = this.modifier.i(fillMaxSize);
            e1.g_2 alignment = e1.b.F;
            composer.Z(733328855);
            // Builds a Box measure policy with alignment e1.b.F and propagateMinConstraints set to
            // false.
            h0_2 measurePolicy = q_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            y0_2 localMap = composer.p();
            z1.j_2.B.getClass();
            n_2 nodeFactory = z1.i_2.b;
            z0.a_2 skippableUpdate = u0_2.i(boxModifier);
            // Layout nodes can only be emitted when the composer's applier is an r0.c_2. Otherwise
            // p_2.I() is called and composition stops.
            if (!(composer.a instanceof r0.c_2)) {
                p_2.I();
                throw null;
            }
            composer.c0();
            // While inserting, a new node is created from the factory. On recomposition, the
            // existing node is reused.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            p_2.V(measurePolicy, z1.i_2.e, composer);
            p_2.V(localMap, z1.i_2.d, composer);
            z1.h_2 setCompositeKeyHash = z1.i_2.f;
            // The composite key hash is written when the node is new, or when the stored value
            // differs from the current one.
            if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            r0.l_2.D(0, skippableUpdate, new m1_2(composer), composer, 2058660585);
            List colors = this.colors;
            if (boolValue) {
                // Refreshing: show the spinning indicator
                composer.Z(-875606400);
                float indicatorSpacing = ProgressIndicators.IndicatorSpacing;
                // changedRepeat 24 sets bits 8 and 16. This makes SegmentedIndicator replace the
                // 0L track colour and 0 stroke cap with its own defaults, while the colours and
                // spacing given here are kept.
                ProgressIndicators.SegmentedIndicator(androidx.compose.foundation.layout.d_2.l(e1.l_2.b, ProgressIndicators.IndicatorPadding), colors, indicatorSpacing, 0L, 0, composer, 454, 24);
                composer.t(false);
            } else {
                // Pulling: show the arc for the current pull progress
                composer.Z(-875443867);
                composer.Z(1911424277);
                p0.g_2 state = this.state;
                // The progress lambda is remembered and rebuilt only when the state object
                // changes, so recomposition does not allocate a new one.
                boolean stateChanged = composer.g(state);
                Object cached = composer.P();
                if (stateChanged || cached == r0.k.a) {
                    cached = new ProgressStateLambda(state, 0);
                    composer.k0(cached);
                }
                Function0 progress = (Function0) cached;
                composer.t(false);
                // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                // branch needs at least one colour.
                ProgressIndicators.CircularIndicator(progress, ((k1.q_2) CollectionsKt.first(colors)).a, composer, 0, 0);
                composer.t(false);
            }
            // Closes the groups opened for the Box and its content.
            r0.l_2.G(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
