/*
 * Value holder for the pressed and released colors that a PressIndication draws with; equality,
 * hashing and text all go through ColorValues for both colors.
 */
package app.animation;

import design.ColorValues;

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
        // Two pairs are equal only when both colors match, so a pair rebuilt from the same colors
        // compares equal.
        return ColorValues.isEqual(this.pressedColor, colorsPair.pressedColor) && ColorValues.isEqual(this.releasedColor, colorsPair.releasedColor);
    }

    @Override
    public final int hashCode() {
        // 31 times the pressed hash plus the released hash, built from the same two fields that
        // equals compares.
        return (ColorValues.hash(this.pressedColor) * 31) + ColorValues.hash(this.releasedColor);
    }

    @Override
    public final String toString() {
        return "ColorsPair(pressedColor=" + ColorValues.toText(this.pressedColor) + ", releasedColor=" + ColorValues.toText(this.releasedColor) + ")";
    }
}
