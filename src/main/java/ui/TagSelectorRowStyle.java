/*
 * Bundles a selectable element style with a title text style, a title color kept as a long, and a
 * padding. Instances are immutable and compare, hash and print all four fields.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import design.DpValues;
import design.ColorValues;
import androidx.annotation.NonNull;

public final class TagSelectorRowStyle {

    @NonNull
    public final SelectableElementStyle selectableElementStyle;
    @NonNull
    public final TextStyle titleStyle;
    public final long titleColor;
    public final float padding;

    /**
     * Arguments are stored as given. The two object arguments must be non-null because equals and
     * hashCode call methods on them.
     */
    public TagSelectorRowStyle(@NonNull final SelectableElementStyle selectableElementStyle,
                               @NonNull final TextStyle titleStyle, long titleColor, float padding) {
        this.selectableElementStyle = selectableElementStyle;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TagSelectorRowStyle)) return false;

        final TagSelectorRowStyle other = (TagSelectorRowStyle) obj;

        if (!selectableElementStyle.equals(other.selectableElementStyle)) return false;
        if (!titleStyle.equals(other.titleStyle)) return false;
        // The color is compared with ColorValues.isEqual and the padding with DpValues.isEqual,
        // rather than with ==.
        if (!ColorValues.isEqual(titleColor, other.titleColor)) return false;
        return DpValues.isEqual(padding, other.padding);
    }

    @Override
    public int hashCode() {
        // The fields are hashed in the same order as equals, so equal rows hash alike.
        int result = selectableElementStyle.hashCode();
        result = 31 * result + titleStyle.hashCode();
        result = 31 * result + ColorValues.hash(titleColor);
        result = 31 * result + Float.floatToIntBits(padding);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested styles print in full, so the text includes the whole SelectableElementStyle.
        return "TagSelectorRowStyle(" +
                "selectableElementStyle=" + selectableElementStyle +
                ", titleStyle=" + titleStyle +
                ", titleColor=" + ColorValues.toText(titleColor) +
                ", padding=" + DpValues.toText(padding) +
                ')';
    }
}
