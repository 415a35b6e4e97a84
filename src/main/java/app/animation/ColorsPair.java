package app.animation;

/**
 * Value type whose equality compares both colors with k1.q_2.c rather than by reference.
 */
public final class ColorsPair {
    public final long pressedColor;
    public final long releasedColor;

    public ColorsPair(long pressedColor, long releasedColor) {
        this.pressedColor = pressedColor;
        this.releasedColor = releasedColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorsPair)) {
            return false;
        }
        ColorsPair colorsPair = (ColorsPair) obj;
        return k1.q_2.c(this.pressedColor, colorsPair.pressedColor) && k1.q_2.c(this.releasedColor, colorsPair.releasedColor);
    }

    @Override
    public final int hashCode() {
        // Example: hashes 2 and 5 give 2 * 31 + 5 = 67. Swapping the colors changes the result.
        return (k1.q_2.i(this.pressedColor) * 31) + k1.q_2.i(this.releasedColor);
    }

    @Override
    public final String toString() {
        return "ColorsPair(pressedColor=" + k1.q_2.j(this.pressedColor) + ", releasedColor=" + k1.q_2.j(this.releasedColor) + ")";
    }
}
