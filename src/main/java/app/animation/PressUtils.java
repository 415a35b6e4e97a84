/*
 * Composable helper that builds a clickable modifier with an optional press-color indication.
 * Omitted arguments are filled in from the defaults bitmask. A pressed color yields a remembered
 * PressIndication whose colors track the latest arguments, and everything is handed to
 * ModifierValues.clickable.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.semantics.Role;

import design.ColorValues;
import design.DrawValues;
import design.ModifierValues;

public abstract class PressUtils {
    public static final Float[] pressAlphas = {Float.valueOf(1.0f), Float.valueOf(0.8f), Float.valueOf(0.6f), Float.valueOf(0.4f), Float.valueOf(0.2f), Float.valueOf(0.0f)};

    public static final Modifier appClickable(Modifier modifier, boolean enabled, Role clickLabel, MutableInteractionSource interactionSource, Function0 onClick, Color pressedColor, long releasedColor, long indicationColor, boolean indicationEnabled, Composer composer, int defaults) {
        ColorsPair colorsPair;
        PressIndication pressIndication;
        Intrinsics.checkNotNullParameter(modifier, "$this$appClickable");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(1886719383);
        // Each set bit in defaults marks an omitted argument: 1 enabled (becomes true), 2
        // clickLabel (null), 4 interactionSource, 16 pressedColor (null), 32 releasedColor
        // (unspecified), 64 indicationColor (zero corner radius), 128 indicationEnabled (false);
        // bit 8 is not checked. Example: defaults 6 keeps enabled as given, sets clickLabel to
        // null and supplies a remembered source.
        boolean enabled2 = (defaults & 1) != 0 ? true : enabled;
        Role clickLabel2 = (defaults & 2) != 0 ? null : clickLabel;
        // The source made here is remembered, so it survives recompositions instead of being
        // recreated each time.
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(-898901569);
            Object slot = composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                slot = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(slot);
            }
            interactionSource = (MutableInteractionSource) slot;
            composer.endReplaceableGroup();
        }
        MutableInteractionSource interactionSource2 = interactionSource;
        Color pressedColor2 = (defaults & 16) != 0 ? null : pressedColor;
        if ((defaults & 32) != 0) {
            releasedColor = ColorValues.unspecified;
        }
        if ((defaults & 64) != 0) {
            indicationColor = DrawValues.zeroCornerRadius;
        }
        boolean indicationEnabled2 = (defaults & 128) != 0 ? false : indicationEnabled;
        // Without a pressed color no indication is built, and null goes to clickable.
        if (pressedColor2 != null) {
            composer.startReplaceableGroup(-1270952199);
            // An unspecified released color falls back to the pressed color with zero alpha.
            if (ColorValues.isEqual(releasedColor, ColorValues.unspecified)) {
                long pressed = ColorValues.unbox(pressedColor2);
                releasedColor = ColorValues.withAlpha(0.0F, pressed);
                colorsPair = new ColorsPair(pressed, releasedColor);
            } else {
                colorsPair = new ColorsPair(ColorValues.unbox(pressedColor2), releasedColor);
            }
            // The pair is rebuilt on every composition but passed through updated state, so the
            // remembered indication reads the new colors without being recreated.
            State rememberValue = SnapshotStateKt.rememberUpdatedState(colorsPair, composer, 0);
            composer.startReplaceableGroup(-1004435613);
            Object slot2 = composer.rememberedValue();
            // Created only once, so indicationColor, indicationEnabled and the 350 ms fade
            // duration stay as they were at the first composition.
            if (slot2 == Composer.Companion.getEmpty()) {
                slot2 = new PressIndication(indicationColor, indicationEnabled2, rememberValue, 350L);
                composer.updateRememberedValue(slot2);
            }
            pressIndication = (PressIndication) slot2;
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            pressIndication = null;
        }
        Modifier clickable = ModifierValues.clickable(modifier, interactionSource2, pressIndication, enabled2, clickLabel2, onClick);
        composer.endReplaceableGroup();
        return clickable;
    }
}
