/*
 * Holds everything one search bar needs: its search field style, two icon button styles for
 * sorting and filtering, two chip styles for reset and applied filters, and five spacing values.
 * It is an immutable value. equals, hashCode and toString walk the ten fields in constructor
 * order, handling the spacing floats through DpValues and StringUtils helpers.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import design.DpValues;

public final class SearchBarStyle {
    public SearchBarStyle(
            ApplicationSearchFieldsStyle searchFieldStyle,
            IconButtonStyle sortingIconButtonStyle,
            IconButtonStyle filterIconButtonStyle,
            ChipStyle resetFilterChipStyle,
            ChipStyle appliedFilterChipStyle,
            float paddingVertical,
            float paddingHorizontal,
            float paddingRowItems,
            float marginIconButton,
            float marginRowItems
    ) {
        // No null checks are made. equals and toString tolerate null styles, but hashCode calls
        // hashCode on each of the five style fields. All five must therefore be non-null before
        // the value is hashed or put in a hashed collection.
        this.searchFieldStyle = searchFieldStyle;
        this.sortingIconButtonStyle = sortingIconButtonStyle;
        this.filterIconButtonStyle = filterIconButtonStyle;
        this.resetFilterChipStyle = resetFilterChipStyle;
        this.appliedFilterChipStyle = appliedFilterChipStyle;
        this.paddingVertical = paddingVertical;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingRowItems = paddingRowItems;
        this.marginIconButton = marginIconButton;
        this.marginRowItems = marginRowItems;
    }

    /**
     * Styles compare through their own equals and spacing values through DpValues.isEqual, in
     * field order, stopping at the first difference. Identity returns true, and other types give
     * false.
     */
    public final boolean equals(final Object o1) {
        if(this == o1) return true;
        if(!(o1 instanceof SearchBarStyle)) return false;
        final SearchBarStyle searchBarStyle = (SearchBarStyle) o1;
        if(!Intrinsics.areEqual(this.searchFieldStyle, searchBarStyle.searchFieldStyle)) return false;
        if(!Intrinsics.areEqual(this.sortingIconButtonStyle, searchBarStyle.sortingIconButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.filterIconButtonStyle, searchBarStyle.filterIconButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.resetFilterChipStyle, searchBarStyle.resetFilterChipStyle)) return false;
        if(!Intrinsics.areEqual(this.appliedFilterChipStyle, searchBarStyle.appliedFilterChipStyle)) return false;
        if(!DpValues.isEqual(this.paddingVertical, searchBarStyle.paddingVertical)) return false;
        if(!DpValues.isEqual(this.paddingHorizontal, searchBarStyle.paddingHorizontal)) return false;
        if(!DpValues.isEqual(this.paddingRowItems, searchBarStyle.paddingRowItems)) return false;
        if(!DpValues.isEqual(this.marginIconButton, searchBarStyle.marginIconButton)) return false;
        return DpValues.isEqual(this.marginRowItems, searchBarStyle.marginRowItems);
    }

    /**
     * Base-31 fold: the five styles first, with searchFieldStyle most significant, then four
     * spacing values through StringUtils.hashFloat. Finally, the raw float bits of marginRowItems
     * are added with no multiplier after them.
     */
    public final int hashCode() {
        return Float.floatToIntBits(this.marginRowItems) + StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat((this.appliedFilterChipStyle.hashCode() + ((this.resetFilterChipStyle.hashCode() + ((this.filterIconButtonStyle.hashCode() + ((this.sortingIconButtonStyle.hashCode() + (this.searchFieldStyle.hashCode() * 31)) * 31)) * 31)) * 31)) * 31, this.paddingVertical, 31), this.paddingHorizontal, 31), this.paddingRowItems, 31), this.marginIconButton, 31);
    }

    /**
     * Spacing values are turned into text first through DpValues.toText. The nested
     * searchFieldStyle prints its full field list, so the output is long.
     */
    public final String toString() {
        final String paddingVerticalText = DpValues.toText(this.paddingVertical);
        final String paddingHorizontalText = DpValues.toText(this.paddingHorizontal);
        final String paddingRowItemsText = DpValues.toText(this.paddingRowItems);
        final String marginIconButtonText = DpValues.toText(this.marginIconButton);
        final String marginRowItemsText = DpValues.toText(this.marginRowItems);
        final StringBuilder sb = new StringBuilder("SearchBarStyle(searchFieldStyle=");
        sb.append(this.searchFieldStyle);
        sb.append(", sortingIconButtonStyle=");
        sb.append(this.sortingIconButtonStyle);
        sb.append(", filterIconButtonStyle=");
        sb.append(this.filterIconButtonStyle);
        sb.append(", resetFilterChipStyle=");
        sb.append(this.resetFilterChipStyle);
        sb.append(", appliedFilterChipStyle=");
        sb.append(this.appliedFilterChipStyle);
        sb.append(", paddingVertical=");
        sb.append(paddingVerticalText);
        sb.append(", paddingHorizontal=");
        // Passes paddingHorizontal's text, the paddingRowItems label and value, and the
        // marginIconButton label, continuing from the label appended just before.
        StringUtils.appendLabeled(sb, paddingHorizontalText, ", paddingRowItems=", paddingRowItemsText, ", marginIconButton=");
        sb.append(marginIconButtonText);
        sb.append(", marginRowItems=");
        sb.append(marginRowItemsText);
        sb.append(")");
        return sb.toString();
    }

    public final ApplicationSearchFieldsStyle searchFieldStyle;
    public final IconButtonStyle sortingIconButtonStyle;
    public final IconButtonStyle filterIconButtonStyle;
    public final ChipStyle resetFilterChipStyle;
    public final ChipStyle appliedFilterChipStyle;
    /**
     * Spacing fields are raw floats. The constructor takes them positionally, so swapping two
     * compiles and shows only as wrong spacing.
     */
    public final float paddingVertical;
    public final float paddingHorizontal;
    public final float paddingRowItems;
    public final float marginIconButton;
    public final float marginRowItems;
}
