package app.animation;

import k1.c0_2;

/**
 * Pressed and released colors for both the plain and the selected variant.
 */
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
        // Callers pass z from enabledState and f as 0.0 or 1.0, so only the two ends of the blend
        // are used.
        long j = z ? this.selectedPressedColor : this.pressedColor;
        return c0_2.b(p3.a_2.b(c0_2.x(z ? this.selectedReleasedColor : this.releasedColor), f, c0_2.x(j)));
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
        return k1.q_2.c(this.pressedColor, colorsSet.pressedColor) && k1.q_2.c(this.releasedColor, colorsSet.releasedColor) && k1.q_2.c(this.selectedPressedColor, colorsSet.selectedPressedColor) && k1.q_2.c(this.selectedReleasedColor, colorsSet.selectedReleasedColor);
    }

    @Override
    public final int hashCode() {
        // releasedColor and selectedPressedColor are folded in through j8.a_2.c with factor 31.
        // The last color's hash is then added without a further multiply.
        int hash = j8.a_2.c(j8.a_2.c(k1.q_2.i(this.pressedColor) * 31, 31, this.releasedColor), 31, this.selectedPressedColor);
        return k1.q_2.i(this.selectedReleasedColor) + hash;
    }

    @Override
    public final String toString() {
        return "ColorsSet(pressedColor=" + k1.q_2.j(this.pressedColor) + ", releasedColor=" + k1.q_2.j(this.releasedColor) + ", selectedPressedColor=" + k1.q_2.j(this.selectedPressedColor) + ", selectedReleasedColor=" + k1.q_2.j(this.selectedReleasedColor) + ")";
    }
}
