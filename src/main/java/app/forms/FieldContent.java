/*
 * Holds the content lambdas for a decorated input field, chosen by variant. Variant 0 draws an
 * optional label row, 1 draws the field container from an InputComponentStyle, 2 draws a
 * selectable item bound to an l0.i_2 value, and any other value draws the container from
 * ready-made colors. The two boolean and two Object slots carry different values per variant,
 * depending on which constructor the caller uses; DecoratedField creates variants 0 and 1. Each
 * branch skips through composer.U() when its masked flags equal 2 and composer.G() is true.
 */
package app.forms;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util2.AppHelpers;

import app.ui.layout.d1_2;

import e1.l_2;

import h2.x_2;


import app.ui.effects.i5_2;
import app.ui.effects.w5_2;
import app.ui.effects.x2_2;

import r0.m1_2;
import r0.o_2;
import r0.p_2;
import r0.y0_2;

import ui.InputComponentStyle;

import x1.h0_2;
import x1.u0_2;


public final class FieldContent extends Lambda implements Function2 {
    // Selects which of the captured composable bodies runs
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Stores interactionSource in firstValue and the last Object in secondValue. Variant 1 expects
     * that Object to be an InputComponentStyle, and the default variant expects i5_2 colors.
     */
    public FieldContent(boolean z, boolean z2, c0.l_2 interactionSource, Object obj, int i) {
        super(2);
        this.variant = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = interactionSource;
        this.secondValue = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o_2 composer = (o_2) obj;
                // Variants 0 to 2 mask the flag word with 11; the default variant masks it with 3.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    String str = (String) this.firstValue;
                    // A null label emits nothing at all, not even an empty row.
                    if (str != null) {
                        composer.Z(693286680);
                        l_2 modifierCompanion = l_2.b;
                        // The calls from here to r0.l_2.D set up the row's layout node from
                        // d1_2.a's measure policy and must stay in this order.
                        h0_2 measurePolicy = d1_2.a(d0.i_2.a, e1.b.I, composer);
                        composer.Z(-1323940314);
                        int compositeKeyHash = composer.P;
                        y0_2 localMap = composer.p();
                        z1.n_2 applierFactory = z1.i_2.b;
                        z0.a_2 materializer = u0_2.i(modifierCompanion);
                        if (!(composer.a instanceof r0.c_2)) {
                            p_2.I();
                            throw null;
                        }
                        composer.c0();
                        // composer.O decides between creating the node through applierFactory and
                        // calling n0().
                        if (composer.O) {
                            composer.o(applierFactory);
                        } else {
                            composer.n0();
                        }
                        p_2.V(measurePolicy, z1.i_2.e, composer);
                        p_2.V(localMap, z1.i_2.d, composer);
                        z1.h_2 nodeUpdater = z1.i_2.f;
                        // r0.l_2.C runs only when composer.O is set or the stored hash differs
                        // from compositeKeyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            r0.l_2.C(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
                        }
                        r0.l_2.D(0, materializer, new m1_2(composer), composer, 2058660585);
                        // This group wraps only the optional asterisk and is closed by t(false)
                        // before the label text, so the group structure is the same whether
                        // required is true or false.
                        composer.Z(1828102112);
                        boolean required = this.firstFlag;
                        InputComponentStyle inputComponentStyle = (InputComponentStyle) this.secondValue;
                        if (required) {
                            // The asterisk uses supportingTextStyle recoloured with errorColor. It
                            // is followed by pm.d_2.e with a modifier built from textSpacing.
                            w5_2.b("*", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, x_2.a(inputComponentStyle.supportingTextStyle, inputComponentStyle.errorColor, 0, null, null, 0, 0, null, null, 16777214), composer, 6, 0, 65534);
                            pm.d_2.e(androidx.compose.foundation.layout.d_2.o(modifierCompanion, inputComponentStyle.textSpacing), composer);
                        }
                        composer.t(false);
                        // The label uses supportingTextColor when secondFlag (enabled) is true,
                        // and disabledContentColor otherwise.
                        w5_2.b(str, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, x_2.a(inputComponentStyle.supportingTextStyle, this.secondFlag ? inputComponentStyle.supportingTextColor : inputComponentStyle.disabledContentColor, 0, null, null, 0, 0, null, null, 16777214), composer, 0, 0, 65534);
                        r0.l_2.G(composer, false, true, false, false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                } else {
                    // The corner shape comes from shapeRadius, and borderThickness is passed for
                    // both thickness arguments.
                    x2_2.a.a(this.firstFlag, this.secondFlag, (c0.l_2) this.firstValue, AppHelpers.rememberSwitchColors((InputComponentStyle) this.secondValue, composer2), i0.e_2.a(((InputComponentStyle) this.secondValue).shapeRadius), ((InputComponentStyle) this.secondValue).borderThickness, ((InputComponentStyle) this.secondValue).borderThickness, composer2, 12582912, 0);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.G()) {
                    composer3.U();
                } else {
                    l0.i_2 selection = (l0.i_2) this.secondValue;
                    boolean flag = this.firstFlag;
                    // firstValue is the base modifier here. The j0.v_2 wrapper and gk.i_2 both
                    // receive the same selection object.
                    pm.l_2.i(f2.k.b((e1.o_2) this.firstValue, false, new j0.v_2(selection, this.secondFlag, flag)), new gk.i_2(21, selection), flag, composer3, 0);
                }
                return Unit.INSTANCE;
            default:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.G()) {
                    composer4.U();
                } else {
                    // Unlike variant 1, the colors are taken ready-made from secondValue, and no
                    // shape or thickness is given; 112 is passed as the last argument.
                    x2_2.a.a(this.firstFlag, this.secondFlag, (c0.l_2) this.firstValue, (i5_2) this.secondValue, null, 0.0f, 0.0f, composer4, 12582912, 112);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for variants 0 and 2. Note that its Object, boolean, Object, boolean order differs from
     * the other constructor.
     */
    public FieldContent(Object obj, boolean z, Object obj2, boolean z2, int i) {
        super(2);
        this.variant = i;
        this.firstValue = obj;
        this.firstFlag = z;
        this.secondValue = obj2;
        this.secondFlag = z2;
    }
}
