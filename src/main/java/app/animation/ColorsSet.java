/*
 * Value holder for four colors: a pressed and a released color for the plain state, and the same
 * two for the selected state. resolveColor picks one of the two pairs and blends within it, while
 * equality, hashing and text cover all four colors.
 */
package app.animation;

import design.ColorValues;
import view.ViewInflater;
import androidx.core.graphics.ColorUtils;
import androidx.compose.ui.graphics.ColorKt;


public final class ColorsSet {
    public final long pressedColor;
    public final long releasedColor;
    public final long selectedPressedColor;
    public final long selectedReleasedColor;

    public ColorsSet(long pressedColor, long releasedColor, long selectedPressedColor, long selectedReleasedColor) {
        this.pressedColor = pressedColor;
        this.releasedColor = releasedColor;
        this.selectedPressedColor = selectedPressedColor;
        this.selectedReleasedColor = selectedReleasedColor;
    }

    // Blends the released and pressed colors of the selected or unselected pair by the given fraction.
    public final long resolveColor(float f, boolean z) {
        long j = z ? this.selectedPressedColor : this.pressedColor;
        // Worked example: f 0 returns the released color and f 1 the pressed color, because
        // blendARGB with ratio 0 returns its first argument; f 0.5 averages each ARGB channel. z
        // true uses the selected pair. Callers pass 0 for the released look and 1 for the pressed
        // look.
        return ColorKt.Color(ColorUtils.blendARGB(ColorValues.toArgb(z ? this.selectedReleasedColor : this.releasedColor), ColorValues.toArgb(j), f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorsSet)) {
            return false;
        }
        ColorsSet colorsSet = (ColorsSet) obj;
        return ColorValues.isEqual(this.pressedColor, colorsSet.pressedColor) && ColorValues.isEqual(this.releasedColor, colorsSet.releasedColor) && ColorValues.isEqual(this.selectedPressedColor, colorsSet.selectedPressedColor) && ColorValues.isEqual(this.selectedReleasedColor, colorsSet.selectedReleasedColor);
    }

    @Override
    public final int hashCode() {
        // Starts from the pressed hash times 31, folds in releasedColor and selectedPressedColor
        // through ViewInflater.hashLong, then adds the hash of selectedReleasedColor, so the same
        // four fields as equals are used.
        int hash = ViewInflater.hashLong(ViewInflater.hashLong(ColorValues.hash(this.pressedColor) * 31, 31, this.releasedColor), 31, this.selectedPressedColor);
        return ColorValues.hash(this.selectedReleasedColor) + hash;
    }

    @Override
    public final String toString() {
        return "ColorsSet(pressedColor=" + ColorValues.toText(this.pressedColor) + ", releasedColor=" + ColorValues.toText(this.releasedColor) + ", selectedPressedColor=" + ColorValues.toText(this.selectedPressedColor) + ", selectedReleasedColor=" + ColorValues.toText(this.selectedReleasedColor) + ")";
    }
}
