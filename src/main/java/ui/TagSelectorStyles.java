/*
 * Pairs a standalone selectable element style with a tag row style. The row style carries its own
 * selectable element style, and nothing here requires the two to be the same object or equal.
 */
package ui;

import androidx.annotation.NonNull;

public final class TagSelectorStyles {

    @NonNull
    public final SelectableElementStyle tagSelectableElementStyle;

    @NonNull
    public final TagSelectorRowStyle tagSelectorRowStyle;

    public TagSelectorStyles(@NonNull final SelectableElementStyle tagSelectableElementStyle,
                             @NonNull final TagSelectorRowStyle tagSelectorRowStyle) {
        this.tagSelectableElementStyle = tagSelectableElementStyle;
        this.tagSelectorRowStyle = tagSelectorRowStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TagSelectorStyles)) return false;

        final TagSelectorStyles other = (TagSelectorStyles) obj;

        // Both parts must match. The element style is compared first, and then the row style,
        // which compares its own nested element style as well.
        if (!tagSelectableElementStyle.equals(other.tagSelectableElementStyle)) return false;
        return tagSelectorRowStyle.equals(other.tagSelectorRowStyle);
    }

    @Override
    public int hashCode() {
        // The hash uses the same order as equals, so equal instances hash alike.
        int result = tagSelectableElementStyle.hashCode();
        result = 31 * result + tagSelectorRowStyle.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TagSelectorStyles(" +
                "tagSelectableElementStyle=" + tagSelectableElementStyle +
                ", tagSelectorRowStyle=" + tagSelectorRowStyle +
                ')';
    }
}
