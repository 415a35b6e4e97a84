package ui;

import androidx.annotation.NonNull;

/**
 * Immutable style for a selectable element: background colors for selected, unselected, disabled,
 * pressed and pressed-unselected states, content colors for enabled and disabled, a border color,
 * a text style, a corner shape and five sizes.
 */
public final class SelectableElementStyle {
    /**
     * Colors are stored as long values and always go through k1.q_2 in equals, hashCode and
     * toString.
     */
    public final long selectedBackgroundColor;
    public final long unselectedBackgroundColor;
    public final long disabledBackgroundColor;
    public final long pressedBackgroundColor;
    public final long pressedUnselectedBackgroundColor;

    public final long enabledContentColor;
    public final long disabledContentColor;

    public final long borderColor;

    @NonNull
    public final h2.x_2 textStyle;

    @NonNull
    public final i0.d_2 cornerShape;

    /**
     * Sizes are floats. They go through u2.e_2 in equals and toString, while hashCode uses their
     * raw bits.
     */
    public final float borderWidth;

    public final float horizontalPadding;
    public final float iconPadding;
    public final float iconSize;
    public final float containerSize;

    /**
     * Fifteen positional arguments. The eight color longs sit side by side, as do the five floats,
     * so a swapped pair still compiles unnoticed.
     */
    public SelectableElementStyle(final long selectedBackgroundColor, final long unselectedBackgroundColor,
                                  final long disabledBackgroundColor, final long pressedBackgroundColor,
                                  final long pressedUnselectedBackgroundColor, final long enabledContentColor,
                                  final long disabledContentColor, final long borderColor,
                                  @NonNull final h2.x_2 textStyle, @NonNull final i0.d_2 cornerShape,
                                  float borderWidth, float horizontalPadding, float iconPadding, float iconSize,
                                  float containerSize) {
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

    /**
     * Compares all fifteen fields. Colors and sizes use the helpers above, and the text style and
     * shape use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectableElementStyle)) return false;

        final SelectableElementStyle that = (SelectableElementStyle) o;

        if (!k1.q_2.c(selectedBackgroundColor, that.selectedBackgroundColor)) return false;
        if (!k1.q_2.c(unselectedBackgroundColor, that.unselectedBackgroundColor)) return false;
        if (!k1.q_2.c(disabledBackgroundColor, that.disabledBackgroundColor)) return false;
        if (!k1.q_2.c(pressedBackgroundColor, that.pressedBackgroundColor)) return false;
        if (!k1.q_2.c(pressedUnselectedBackgroundColor, that.pressedUnselectedBackgroundColor))
            return false;
        if (!k1.q_2.c(enabledContentColor, that.enabledContentColor)) return false;
        if (!k1.q_2.c(disabledContentColor, that.disabledContentColor)) return false;
        if (!k1.q_2.c(borderColor, that.borderColor)) return false;
        if (!textStyle.equals(that.textStyle)) return false;
        if (!cornerShape.equals(that.cornerShape)) return false;
        if (!u2.e_2.a(borderWidth, that.borderWidth)) return false;
        if (!u2.e_2.a(horizontalPadding, that.horizontalPadding)) return false;
        if (!u2.e_2.a(iconPadding, that.iconPadding)) return false;
        if (!u2.e_2.a(iconSize, that.iconSize)) return false;
        return u2.e_2.a(containerSize, that.containerSize);
    }

    /**
     * Uses the same fields in the same order as equals, so a field added to one must be added to
     * the other.
     */
    @Override
    public int hashCode() {
        int result = k1.q_2.i(selectedBackgroundColor);
        result = 31 * result + k1.q_2.i(unselectedBackgroundColor);
        result = 31 * result + k1.q_2.i(disabledBackgroundColor);
        result = 31 * result + k1.q_2.i(pressedBackgroundColor);
        result = 31 * result + k1.q_2.i(pressedUnselectedBackgroundColor);
        result = 31 * result + k1.q_2.i(enabledContentColor);
        result = 31 * result + k1.q_2.i(disabledContentColor);
        result = 31 * result + k1.q_2.i(borderColor);
        result = 31 * result + textStyle.hashCode();
        result = 31 * result + cornerShape.hashCode();
        result = 31 * result + Float.floatToIntBits(borderWidth);
        result = 31 * result + Float.floatToIntBits(horizontalPadding);
        result = 31 * result + Float.floatToIntBits(iconPadding);
        result = 31 * result + Float.floatToIntBits(iconSize);
        result = 31 * result + Float.floatToIntBits(containerSize);
        return result;
    }

    /**
     * Colors and sizes pass through the same helpers as in equals before being printed.
     */
    @NonNull
    @Override
    public String toString() {
        return "SelectableElementStyle(selectedBackgroundColor=" + k1.q_2.j(selectedBackgroundColor) +
                ", unselectedBackgroundColor=" + k1.q_2.j(unselectedBackgroundColor) +
                ", disabledBackgroundColor=" + k1.q_2.j(disabledBackgroundColor) +
                ", pressedBackgroundColor=" + k1.q_2.j(pressedBackgroundColor) +
                ", pressedUnselectedBackgroundColor=" + k1.q_2.j(pressedUnselectedBackgroundColor) +
                ", enabledContentColor=" + k1.q_2.j(enabledContentColor) +
                ", disabledContentColor=" + k1.q_2.j(disabledContentColor) +
                ", borderColor=" + k1.q_2.j(borderColor) +
                ", textStyle=" + textStyle +
                ", cornerShape=" + cornerShape +
                ", borderWidth=" + u2.e_2.b(borderWidth) +
                ", horizontalPadding=" + u2.e_2.b(horizontalPadding) +
                ", iconPadding=" + u2.e_2.b(iconPadding) +
                ", iconSize=" + u2.e_2.b(iconSize) +
                ", containerSize=" + u2.e_2.b(containerSize) +
                ')';
    }
}
