package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import r0.r0_2;

import yb.t_2;

public abstract class PressUtils {
    /**
     * Six steps from 1.0 down to 0.0, 0.2 apart.
     */
    public static final Float[] pressAlphas = {Float.valueOf(1.0f), Float.valueOf(0.8f), Float.valueOf(0.6f), Float.valueOf(0.4f), Float.valueOf(0.2f), Float.valueOf(0.0f)};

    /**
     * defaults is a bit mask, and each set bit replaces one argument with its default: 1 enabled,
     * 2 clickLabel, 4 interactionSource, 16 pressedColor, 32 releasedColor, 64 indicationColor,
     * 128 indicationEnabled. Bit 8 is not read. For example, 6 keeps enabled, sets clickLabel to
     * null and creates a source.
     */
    public static final e1.o_2 appClickable(e1.o_2 modifier, boolean enabled, f2.f_2 clickLabel, c0.l_2 interactionSource, Function0 onClick, k1.q_2 pressedColor, long releasedColor, long indicationColor, boolean indicationEnabled, r0.o_2 composer, int defaults) {
        ColorsPair colorsPair;
        PressIndication pressIndication;
        Intrinsics.checkNotNullParameter(modifier, "$this$appClickable");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.Z(1886719383);
        boolean enabled2 = (defaults & 1) != 0 ? true : enabled;
        f2.f_2 clickLabel2 = (defaults & 2) != 0 ? null : clickLabel;
        if ((defaults & 4) != 0) {
            composer.Z(-898901569);
            Object slot = composer.P();
            if (slot == r0.k.a) {
                // A new interaction source is made only while the slot is empty.
                slot = t_2.f(composer);
            }
            interactionSource = (c0.l_2) slot;
            composer.t(false);
        }
        c0.l_2 interactionSource2 = interactionSource;
        k1.q_2 pressedColor2 = (defaults & 16) != 0 ? null : pressedColor;
        if ((defaults & 32) != 0) {
            releasedColor = k1.q_2.e;
        }
        if ((defaults & 64) != 0) {
            indicationColor = j1.a_2.a;
        }
        boolean indicationEnabled2 = (defaults & 128) != 0 ? false : indicationEnabled;
        // With no pressed color no indication is built, and the click modifier gets null.
        if (pressedColor2 != null) {
            composer.Z(-1270952199);
            // An unspecified released color falls back to the pressed color with zero alpha.
            if (k1.q_2.c(releasedColor, k1.q_2.e)) {
                long pressed = pressedColor2.a;
                releasedColor = k1.q_2.b(0.0F, pressed);
                colorsPair = new ColorsPair(pressed, releasedColor);
            } else {
                colorsPair = new ColorsPair(pressedColor2.a, releasedColor);
            }
            r0_2 rememberValue = r0.p_2.R(colorsPair, composer);
            composer.Z(-1004435613);
            Object slot2 = composer.P();
            if (slot2 == r0.k.a) {
                // Created only on the first composition, with a 350 ms fade. Later colorsPair
                // values reach it only through rememberValue.
                slot2 = new PressIndication(indicationColor, indicationEnabled2, rememberValue, 350L);
                composer.k0(slot2);
            }
            pressIndication = (PressIndication) slot2;
            composer.t(false);
            composer.t(false);
        } else {
            pressIndication = null;
        }
        e1.o_2 clickable = androidx.compose.foundation.a_2.c(modifier, interactionSource2, pressIndication, enabled2, clickLabel2, onClick, 8);
        composer.t(false);
        return clickable;
    }
}
