/*
 * Describes how a selectable element is drawn. It holds eight colors (selected, unselected,
 * disabled, pressed and pressed-unselected backgrounds, enabled and disabled content, and the
 * border), plus a text style, a rounded corner shape and five sizes. It is immutable with value
 * equality: equals, hashCode and toString cover the same fifteen fields in the same order. Colors
 * are handled by ColorValues and sizes by DpValues.
 */
package ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;

import design.DpValues;
import design.ColorValues;
import androidx.annotation.NonNull;

public final class SelectableElementStyle {
    public final long selectedBackgroundColor;
    public final long unselectedBackgroundColor;
    public final long disabledBackgroundColor;
    public final long pressedBackgroundColor;
    public final long pressedUnselectedBackgroundColor;

    public final long enabledContentColor;
    public final long disabledContentColor;

    public final long borderColor;

    @NonNull
    public final TextStyle textStyle;

    @NonNull
    public final RoundedCornerShape cornerShape;

    /**
     * borderWidth and the four sizes after it are compared with DpValues.isEqual and hashed by
     * their float bit patterns.
     */
    public final float borderWidth;

    public final float horizontalPadding;
    public final float iconPadding;
    public final float iconSize;
    public final float containerSize;

    /**
     * Parameters follow the field order exactly. The eight long colors and five float sizes come
     * in runs of one type, so a swapped pair compiles without error. createSelectableElementStyle
     * labels each of its color arguments with a comment.
     */
    public SelectableElementStyle(final long selectedBackgroundColor, final long unselectedBackgroundColor,
                                  final long disabledBackgroundColor, final long pressedBackgroundColor,
                                  final long pressedUnselectedBackgroundColor, final long enabledContentColor,
                                  final long disabledContentColor, final long borderColor,
                                  @NonNull final TextStyle textStyle, @NonNull final RoundedCornerShape cornerShape,
                                  float borderWidth, float horizontalPadding, float iconPadding, float iconSize,
                                  float containerSize) {
        // Each argument is stored as given, and no range check happens at construction.
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.pressedUnselectedBackgroundColor = pressedUnselectedBackgroundColor;
        this.enabledContentColor = enabledContentColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.cornerShape = cornerShape;
        this.borderWidth = borderWidth;
        this.horizontalPadding = horizontalPadding;
        this.iconPadding = iconPadding;
        this.iconSize = iconSize;
        this.containerSize = containerSize;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut first. Then instanceof rejects null and other types, and since the
        // class is final the check is symmetric.
        if (this == o) return true;
        if (!(o instanceof SelectableElementStyle)) return false;

        final SelectableElementStyle that = (SelectableElementStyle) o;

        // Colors are compared first, then the text style and shape, then the sizes. The first
        // difference returns false.
        if (!ColorValues.isEqual(selectedBackgroundColor, that.selectedBackgroundColor)) return false;
        if (!ColorValues.isEqual(unselectedBackgroundColor, that.unselectedBackgroundColor)) return false;
        if (!ColorValues.isEqual(disabledBackgroundColor, that.disabledBackgroundColor)) return false;
        if (!ColorValues.isEqual(pressedBackgroundColor, that.pressedBackgroundColor)) return false;
        if (!ColorValues.isEqual(pressedUnselectedBackgroundColor, that.pressedUnselectedBackgroundColor))
            return false;
        if (!ColorValues.isEqual(enabledContentColor, that.enabledContentColor)) return false;
        if (!ColorValues.isEqual(disabledContentColor, that.disabledContentColor)) return false;
        if (!ColorValues.isEqual(borderColor, that.borderColor)) return false;
        // A null textStyle or cornerShape would throw here, so both must be non-null.
        if (!textStyle.equals(that.textStyle)) return false;
        if (!cornerShape.equals(that.cornerShape)) return false;
        if (!DpValues.isEqual(borderWidth, that.borderWidth)) return false;
        if (!DpValues.isEqual(horizontalPadding, that.horizontalPadding)) return false;
        if (!DpValues.isEqual(iconPadding, that.iconPadding)) return false;
        if (!DpValues.isEqual(iconSize, that.iconSize)) return false;
        return DpValues.isEqual(containerSize, that.containerSize);
    }

    @Override
    public int hashCode() {
        // Folds all fifteen fields with the multiplier 31, in the same order as equals. For colors
        // c1 and c2, the first steps give 31 * ColorValues.hash(c1) + ColorValues.hash(c2), and
        // int overflow wraps.
        int result = ColorValues.hash(selectedBackgroundColor);
        result = 31 * result + ColorValues.hash(unselectedBackgroundColor);
        result = 31 * result + ColorValues.hash(disabledBackgroundColor);
        result = 31 * result + ColorValues.hash(pressedBackgroundColor);
        result = 31 * result + ColorValues.hash(pressedUnselectedBackgroundColor);
        result = 31 * result + ColorValues.hash(enabledContentColor);
        result = 31 * result + ColorValues.hash(disabledContentColor);
        result = 31 * result + ColorValues.hash(borderColor);
        result = 31 * result + textStyle.hashCode();
        result = 31 * result + cornerShape.hashCode();
        result = 31 * result + Float.floatToIntBits(borderWidth);
        result = 31 * result + Float.floatToIntBits(horizontalPadding);
        result = 31 * result + Float.floatToIntBits(iconPadding);
        result = 31 * result + Float.floatToIntBits(iconSize);
        result = 31 * result + Float.floatToIntBits(containerSize);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Each color prints through ColorValues.toText and each size through DpValues.toText,
        // rather than as raw numbers.
        return "SelectableElementStyle(selectedBackgroundColor=" + ColorValues.toText(selectedBackgroundColor) +
                ", unselectedBackgroundColor=" + ColorValues.toText(unselectedBackgroundColor) +
                ", disabledBackgroundColor=" + ColorValues.toText(disabledBackgroundColor) +
                ", pressedBackgroundColor=" + ColorValues.toText(pressedBackgroundColor) +
                ", pressedUnselectedBackgroundColor=" + ColorValues.toText(pressedUnselectedBackgroundColor) +
                ", enabledContentColor=" + ColorValues.toText(enabledContentColor) +
                ", disabledContentColor=" + ColorValues.toText(disabledContentColor) +
                ", borderColor=" + ColorValues.toText(borderColor) +
                ", textStyle=" + textStyle +
                ", cornerShape=" + cornerShape +
                ", borderWidth=" + DpValues.toText(borderWidth) +
                ", horizontalPadding=" + DpValues.toText(horizontalPadding) +
                ", iconPadding=" + DpValues.toText(iconPadding) +
                ", iconSize=" + DpValues.toText(iconSize) +
                ", containerSize=" + DpValues.toText(containerSize) +
                ')';
    }
}
