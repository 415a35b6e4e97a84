/*
 * Lays out the content held in contentState inside a single-child layout node whose modifier adds
 * semantics, window-insets handling from windowInsets, and on API 33 and above one further
 * modifier. The two variants build the same node and differ only in the semantics lambda and in
 * the mask used to decide whether the body can be skipped. Each invoke reads contentState again,
 * so replacing its value changes what is shown on the next pass.
 */
package app.ui.content;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.ui.layout.m1_2;
import app.ui.layout.p1_2;
import app.ui.layout.q1_2;

import r0.h2_2;

public final class DatePickerContent extends Lambda implements Function2 {
    public final int variant;
    public final m1_2 windowInsets;
    public final h2_2 contentState;

    public DatePickerContent(m1_2 windowInsets, r0.r0_2 contentState, int variant) {
        super(2);
        this.variant = variant;
        this.windowInsets = windowInsets;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        h2_2 contentState = this.contentState;
        m1_2 windowInsets = this.windowInsets;
        // Starting value of the chained modifier; it stays in place below API 33.
        e1.o_2 modifier = e1.l_2.b;
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // Variant 0 tests bits 0xb against 2; the default branch uses mask 3, so the
                    // two skip on different bit patterns of the same changed value.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        e1.o_2 semanticsModifier = f2.k.b(modifier, false, SheetSemanticsLambda.expandSemantics);
                        y1.h_2 consumedInsetsLocal = q1_2.a;
                        e1.o_2 insetsModifier = e1.a_2.b(semanticsModifier, new p1_2(1, windowInsets));
                        // API 33 and above chain an extra modifier instead of the empty one
                        if (Build.VERSION.SDK_INT >= 33) {
                            d0.i0_2 insetsSides = new d0.i0_2(3, 11);
                            modifier = new e1.j_2(insetsSides);
                        }
                        // i appends the API-dependent modifier last, so below API 33 it adds only
                        // the starting modifier after the semantics and insets layers.
                        e1.o_2 combined = insetsModifier.i(modifier);
                        // The two Z calls open groups with fixed keys and the two t(false) calls
                        // at the end of the branch close groups, so adding or removing a group
                        // here needs a matching change there.
                        composer.Z(733328855);
                        x1.h0_2 measurePolicy = d0.q_2.c(e1.b.q, false, composer);
                        composer.Z(-1323940314);
                        // Read before the node is emitted, then compared with composer.P() below
                        // to decide whether it must be written.
                        int compositeKeyHash = composer.P;
                        r0.y0_2 localMap = composer.p();
                        z1.j_2.B.getClass();
                        z1.n_2 nodeFactory = z1.i_2.b;
                        z0.a_2 materialized = x1.u0_2.i(combined);
                        // The applier must be an r0.c_2; otherwise r0.p_2.I() runs and, if it
                        // returns, throw null raises a NullPointerException.
                        if (!(composer.a instanceof r0.c_2)) {
                            r0.p_2.I();
                            throw null;
                        }
                        composer.c0();
                        // With composer.O set, o creates the node from nodeFactory; without it, n0
                        // is called and the factory is not used.
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // Measure policy and local map are written on every pass, while the key
                        // hash below is written only when composer.O is set or it differs from
                        // composer.P().
                        r0.p_2.V(measurePolicy, z1.i_2.e, composer);
                        r0.p_2.V(localMap, z1.i_2.d, composer);
                        z1.h_2 setCompositeKeyHash = z1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        r0.l_2.D(0, materialized, new r0.m1_2(composer), composer, 2058660585);
                        // contentState must hold a Function2 or the cast fails; its value is read
                        // on each invoke.
                        com.google.android.material.datepicker.k.u(0, (Function2) contentState.getValue(), composer, false, true);
                        composer.t(false);
                        composer.t(false);
                    }
                    return unit;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // Mask 3 here, not 0xb; past this check the branch matches variant 0 except
                    // for o0.s.H.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                        composer.U();
                    } else {
                        e1.o_2 semanticsModifier = f2.k.b(modifier, false, o0.s.H);
                        y1.h_2 consumedInsetsLocal = q1_2.a;
                        e1.o_2 insetsModifier = e1.a_2.b(semanticsModifier, new p1_2(1, windowInsets));
                        // API 33 and above chain an extra modifier instead of the empty one
                        if (Build.VERSION.SDK_INT >= 33) {
                            d0.i0_2 insetsSides = new d0.i0_2(3, 11);
                            modifier = new e1.j_2(insetsSides);
                        }
                        e1.o_2 combined = insetsModifier.i(modifier);
                        composer.Z(733328855);
                        x1.h0_2 measurePolicy = d0.q_2.c(e1.b.q, false, composer);
                        composer.Z(-1323940314);
                        int compositeKeyHash = composer.P;
                        r0.y0_2 localMap = composer.p();
                        z1.j_2.B.getClass();
                        z1.n_2 nodeFactory = z1.i_2.b;
                        z0.a_2 materialized = x1.u0_2.i(combined);
                        if (!(composer.a instanceof r0.c_2)) {
                            r0.p_2.I();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        r0.p_2.V(measurePolicy, z1.i_2.e, composer);
                        r0.p_2.V(localMap, z1.i_2.d, composer);
                        z1.h_2 setCompositeKeyHash = z1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        r0.l_2.D(0, materialized, new r0.m1_2(composer), composer, 2058660585);
                        com.google.android.material.datepicker.k.u(0, (Function2) contentState.getValue(), composer, false, true);
                        composer.t(false);
                        composer.t(false);
                    }
                    return unit;
                }
        }
    }
}
