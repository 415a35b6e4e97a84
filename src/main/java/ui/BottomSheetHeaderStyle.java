/*
 * Describes a bottom sheet header: an icon button style, a button size, three header paddings, a
 * title style with its padding, and a subtitle style. Instances are immutable. equals compares
 * sizes through DpValues.isEqual and styles through their own equals. hashCode and toString also
 * include a line limit of one for the title and subtitle, which no field holds.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import design.DpValues;
import androidx.annotation.NonNull;

public final class BottomSheetHeaderStyle {
    @NonNull
    public final IconButtonStyle iconButtonStyle;
    public final float buttonSize;
    public final float headerTopPadding;
    public final float headerBottomPadding;
    public final float headerHorizontalPadding;

    @NonNull
    public final TextStyle titleStyle;
    public final float titlePadding;

    @NonNull
    public final TextStyle subtitleStyle;

    /**
     * The parameter order differs from the field order: iconButtonStyle is declared first but
     * comes last here, so positional callers must follow this signature.
     */
    public BottomSheetHeaderStyle(final float buttonSize, final float headerTopPadding,
                                  final float headerBottomPadding,
                                  final float headerHorizontalPadding,
                                  @NonNull final TextStyle titleStyle, float titlePadding,
                                  @NonNull final TextStyle subtitleStyle,
                                  @NonNull final IconButtonStyle iconButtonStyle) {
        // Each argument is stored as given, and no range or null check happens at construction.
        this.buttonSize = buttonSize;
        this.headerTopPadding = headerTopPadding;
        this.headerBottomPadding = headerBottomPadding;
        this.headerHorizontalPadding = headerHorizontalPadding;
        this.titleStyle = titleStyle;
        this.titlePadding = titlePadding;
        this.subtitleStyle = subtitleStyle;
        this.iconButtonStyle = iconButtonStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomSheetHeaderStyle)) return false;

        final BottomSheetHeaderStyle that = (BottomSheetHeaderStyle) o;

        // Float sizes are compared with DpValues.isEqual rather than ==. A null title, subtitle or
        // icon button style would throw on the equals calls further down.
        if (!DpValues.isEqual(buttonSize, that.buttonSize)) return false;
        if (!DpValues.isEqual(headerTopPadding, that.headerTopPadding)) return false;
        if (!DpValues.isEqual(headerBottomPadding, that.headerBottomPadding)) return false;
        if (!DpValues.isEqual(headerHorizontalPadding, that.headerHorizontalPadding)) return false;
        if (!titleStyle.equals(that.titleStyle)) return false;
        if (!DpValues.isEqual(titlePadding, that.titlePadding)) return false;
        if (!subtitleStyle.equals(that.subtitleStyle)) return false;
        return iconButtonStyle.equals(that.iconButtonStyle);
    }

    @Override
    public int hashCode() {
        // Floats are hashed by their bit patterns. The two constant terms of 1 are the same for
        // every instance, so they change the hash value but never make equal objects hash
        // differently.
        int result = Float.floatToIntBits(buttonSize);
        result = 31 * result + Float.floatToIntBits(headerTopPadding);
        result = 31 * result + Float.floatToIntBits(headerBottomPadding);
        result = 31 * result + Float.floatToIntBits(headerHorizontalPadding);
        result = 31 * result + titleStyle.hashCode();
        result = 31 * result + Float.floatToIntBits(titlePadding);
        result = 31 * result + 1 /* titleMaxLines */;
        result = 31 * result + subtitleStyle.hashCode();
        result = 31 * result + 1 /* subtitleMaxLines */;
        result = 31 * result + iconButtonStyle.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Sizes are formatted with DpValues.toText. The two max-lines entries always print 1
        // because they are constants, not fields.
        return "BottomSheetHeaderStyle(" +
                "buttonSize=" + DpValues.toText(buttonSize) +
                ", headerTopPadding=" + DpValues.toText(headerTopPadding) +
                ", headerBottomPadding=" + DpValues.toText(headerBottomPadding) +
                ", headerHorizontalPadding=" + DpValues.toText(headerHorizontalPadding) +
                ", titleStyle=" + titleStyle +
                ", titlePadding=" + DpValues.toText(titlePadding) +
                ", titleMaxLines=" + 1 +
                ", subtitleStyle=" + subtitleStyle +
                ", subtitleMaxLines=" + 1 +
                ", iconButtonStyle=" + iconButtonStyle +
                ')';
    }
}
