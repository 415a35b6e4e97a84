/*
 * Holds the full look of a bottom sheet: its header style, an optional drag handle style,
 * paddings, corner radius, divider thickness, three colors stored as long values, and four fixed
 * size fractions. The class is immutable, and it compares, hashes and prints every field, using
 * DpValues for sizes and ColorValues for colors.
 */
package ui;

import design.DpValues;
import design.ColorValues;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetStyle {
    /**
     * These four fractions are set here, not by the constructor, so every instance holds 1, 0.5,
     * 0.8 and 0.8. Changing one of them changes every sheet.
     */
    public final float percentWidth = 1f;
    public final float tabletPercentWidth = 0.5f;
    public final float percentHeight = 0.8f;
    public final float tabletPercentHeight = 0.8f;

    @NonNull
    public final BottomSheetHeaderStyle headerStyle;
    /**
     * This is the only nullable field, and equals, hashCode and toString each accept null for it.
     */
    @Nullable
    public final DragHandleStyle dragHandleStyle;
    public final float contentPadding;
    public final float buttonsSpacing;

    public final float cornerRadius;
    public final float dividerThickness;

    /**
     * Colors are always compared, hashed and printed through ColorValues, never as plain numbers.
     */
    public final long scrimColor;
    public final long containerColor;
    public final long dividerColor;

    public BottomSheetStyle(@NonNull final BottomSheetHeaderStyle headerStyle,
                            @Nullable final DragHandleStyle dragHandleStyle,
                            final float contentPadding,
                            final float buttonsSpacing,
                            final float cornerRadius,
                            final float dividerThickness,
                            final long scrimColor,
                            final long containerColor,
                            final long dividerColor) {
        // Each argument is stored as given. headerStyle must be non-null because equals and
        // hashCode call methods on it.
        this.headerStyle = headerStyle;
        this.dragHandleStyle = dragHandleStyle;
        this.contentPadding = contentPadding;
        this.buttonsSpacing = buttonsSpacing;
        this.cornerRadius = cornerRadius;
        this.dividerThickness = dividerThickness;
        this.scrimColor = scrimColor;
        this.containerColor = containerColor;
        this.dividerColor = dividerColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomSheetStyle)) return false;

        final BottomSheetStyle that = (BottomSheetStyle) o;

        // The four fractions are the same constants in every instance, so these comparisons always
        // pass.
        if (Float.compare(percentWidth, that.percentWidth) != 0) return false;
        if (Float.compare(tabletPercentWidth, that.tabletPercentWidth) != 0) return false;
        if (Float.compare(percentHeight, that.percentHeight) != 0) return false;
        if (Float.compare(tabletPercentHeight, that.tabletPercentHeight) != 0) return false;

        if (!headerStyle.equals(that.headerStyle)) return false;
        // This check is null-safe. Two null drag handles are equal, one null and one non-null are
        // not, and otherwise the styles' own equals decides.
        if (dragHandleStyle != null ? !dragHandleStyle.equals(that.dragHandleStyle) : that.dragHandleStyle != null)
            return false;
        if (!DpValues.isEqual(contentPadding, that.contentPadding)) return false;
        if (!DpValues.isEqual(buttonsSpacing, that.buttonsSpacing)) return false;
        if (!DpValues.isEqual(cornerRadius, that.cornerRadius)) return false;
        if (!DpValues.isEqual(dividerThickness, that.dividerThickness)) return false;

        if (!ColorValues.isEqual(scrimColor, that.scrimColor)) return false;
        if (!ColorValues.isEqual(containerColor, that.containerColor)) return false;

        return ColorValues.isEqual(dividerColor, that.dividerColor);
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(percentWidth);
        result = 31 * result + Float.floatToIntBits(tabletPercentWidth);
        result = 31 * result + Float.floatToIntBits(percentHeight);
        result = 31 * result + Float.floatToIntBits(tabletPercentHeight);
        result = 31 * result + headerStyle.hashCode();
        // A null drag handle contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (dragHandleStyle != null ? dragHandleStyle.hashCode() : 0);
        // Sizes are hashed by their raw float bits, and colors through ColorValues.hash.
        result = 31 * result + Float.floatToIntBits(contentPadding);
        result = 31 * result + Float.floatToIntBits(buttonsSpacing);
        result = 31 * result + Float.floatToIntBits(cornerRadius);
        result = 31 * result + Float.floatToIntBits(dividerThickness);
        result = 31 * result + ColorValues.hash(scrimColor);
        result = 31 * result + ColorValues.hash(containerColor);
        result = 31 * result + ColorValues.hash(dividerColor);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Sizes and colors are formatted through DpValues and ColorValues, and a null drag handle
        // prints as null.
        return "BottomSheetStyle(" +
                "percentWidth=" + percentWidth +
                ", tabletPercentWidth=" + tabletPercentWidth +
                ", percentHeight=" + percentHeight +
                ", tabletPercentHeight=" + tabletPercentHeight +
                ", headerStyle=" + headerStyle +
                ", dragHandleStyle=" + dragHandleStyle +
                ", contentPadding=" + DpValues.toText(contentPadding) +
                ", buttonsSpacing=" + DpValues.toText(buttonsSpacing) +
                ", cornerRadius=" + DpValues.toText(cornerRadius) +
                ", dividerThickness=" + DpValues.toText(dividerThickness) +
                ", scrimColor=" + ColorValues.toText(scrimColor) +
                ", containerColor=" + ColorValues.toText(containerColor) +
                ", dividerColor=" + ColorValues.toText(dividerColor) +
                ')';
    }
}
