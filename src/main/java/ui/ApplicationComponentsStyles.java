/*
 * Collects ten component style groups into a single immutable theme value: text fields, chips,
 * buttons, radio buttons, check boxes, input components, search fields, tag selectors, bottom
 * sheets and search bars. The constructor refuses nulls, and equals, hashCode and toString visit
 * the groups in constructor order. Equality delegates to each group's own equals. Hashing instead
 * reaches into several groups for one inner style rather than hashing the group itself.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationComponentsStyles {
    public ApplicationComponentsStyles(
            ApplicationTextFieldsStyles textStyles,
            ChipStyles chipStyles,
            ApplicationButtonsStyles buttonStyles,
            RadioButtonStyles radioButtonStyle,
            CheckBoxStyles checkBoxStyles,
            InputComponentStyles inputComponentStyles,
            ApplicationSearchFieldsStyles searchFieldsStyle,
            TagSelectorStyles tagSelectorStyles,
            BottomSheetStyles bottomSheetStyles,
            SearchBarStyles searchBarStyles
    ) {
        // Every group is checked here, so hashCode can dereference the fields and their inner
        // styles without null tests. A null argument throws, naming the parameter.
        Intrinsics.checkNotNullParameter(textStyles, "textStyles");
        Intrinsics.checkNotNullParameter(chipStyles, "chipStyles");
        Intrinsics.checkNotNullParameter(buttonStyles, "buttonStyles");
        Intrinsics.checkNotNullParameter(radioButtonStyle, "radioButtonStyle");
        Intrinsics.checkNotNullParameter(checkBoxStyles, "checkBoxStyles");
        Intrinsics.checkNotNullParameter(inputComponentStyles, "inputComponentStyles");
        Intrinsics.checkNotNullParameter(searchFieldsStyle, "searchFieldsStyle");
        Intrinsics.checkNotNullParameter(tagSelectorStyles, "tagSelectorStyles");
        Intrinsics.checkNotNullParameter(bottomSheetStyles, "bottomSheetStyles");
        Intrinsics.checkNotNullParameter(searchBarStyles, "searchBarStyles");
        this.textStyles = textStyles;
        this.chipStyles = chipStyles;
        this.buttonStyles = buttonStyles;
        this.radioButtonStyle = radioButtonStyle;
        this.checkBoxStyles = checkBoxStyles;
        this.inputComponentStyles = inputComponentStyles;
        this.searchFieldsStyle = searchFieldsStyle;
        this.tagSelectorStyles = tagSelectorStyles;
        this.bottomSheetStyles = bottomSheetStyles;
        this.searchBarStyles = searchBarStyles;
    }

    /**
     * The field is also public and final, so this accessor and direct field access yield the same
     * reference.
     */
    public final ApplicationButtonsStyles getButtonStyles() {
        return this.buttonStyles;
    }

    public final CheckBoxStyles getCheckBoxStyles() {
        return this.checkBoxStyles;
    }

    public final ChipStyles getChipStyles() {
        return this.chipStyles;
    }

    public final InputComponentStyles getInputComponentStyles() {
        return this.inputComponentStyles;
    }

    public final ApplicationTextFieldsStyles getTextStyles() {
        return this.textStyles;
    }

    /**
     * Groups are compared in declaration order, and the first mismatch returns false. Each
     * comparison uses Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals on this side's group.
     */
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ApplicationComponentsStyles)) return false;
        final ApplicationComponentsStyles applicationComponentsStyles = (ApplicationComponentsStyles) o;
        if(!Intrinsics.areEqual(this.textStyles, applicationComponentsStyles.textStyles)) return false;
        if(!Intrinsics.areEqual(this.chipStyles, applicationComponentsStyles.chipStyles)) return false;
        if(!Intrinsics.areEqual(this.buttonStyles, applicationComponentsStyles.buttonStyles)) return false;
        if(!Intrinsics.areEqual(this.radioButtonStyle, applicationComponentsStyles.radioButtonStyle)) return false;
        if(!Intrinsics.areEqual(this.checkBoxStyles, applicationComponentsStyles.checkBoxStyles)) return false;
        if(!Intrinsics.areEqual(this.inputComponentStyles, applicationComponentsStyles.inputComponentStyles)) return false;
        if(!Intrinsics.areEqual(this.searchFieldsStyle, applicationComponentsStyles.searchFieldsStyle)) return false;
        if(!Intrinsics.areEqual(this.tagSelectorStyles, applicationComponentsStyles.tagSelectorStyles)) return false;
        if(!Intrinsics.areEqual(this.bottomSheetStyles, applicationComponentsStyles.bottomSheetStyles)) return false;
        return Intrinsics.areEqual(this.searchBarStyles, applicationComponentsStyles.searchBarStyles);
    }

    /**
     * Builds a base-31 polynomial over ten terms in constructor order. For searchBarStyles and
     * searchFieldsStyle it hashes the single wrapped style, which gives the same number as those
     * wrappers' own hashCode, since each returns its inner style's hash. radioButtonStyle,
     * inputComponentStyles and bottomSheetStyles likewise contribute one inner field each
     * (defaultStyle, dropdownSelectStyle and defaultStyle). Changes to any of their other members
     * therefore leave this hash unchanged.
     */
    public final int hashCode() {
        return this.searchBarStyles.defaultSearchBarStyle.hashCode() + ((this.bottomSheetStyles.defaultStyle.hashCode() + ((this.tagSelectorStyles.hashCode() + ((this.searchFieldsStyle.defaultSearchFieldStyle.hashCode() + ((this.inputComponentStyles.dropdownSelectStyle.hashCode() + ((this.checkBoxStyles.hashCode() + ((this.radioButtonStyle.defaultStyle.hashCode() + ((this.buttonStyles.hashCode() + ((this.chipStyles.hashCode() + (this.textStyles.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Relies on each group's toString, so the output nests every group's full text form and can be
     * very long.
     */
    public final String toString() {
        return "ApplicationComponentsStyles(textStyles=" + this.textStyles + ", chipStyles=" + this.chipStyles + ", buttonStyles=" + this.buttonStyles + ", radioButtonStyle=" + this.radioButtonStyle + ", checkBoxStyles=" + this.checkBoxStyles + ", inputComponentStyles=" + this.inputComponentStyles + ", searchFieldsStyle=" + this.searchFieldsStyle + ", tagSelectorStyles=" + this.tagSelectorStyles + ", bottomSheetStyles=" + this.bottomSheetStyles + ", searchBarStyles=" + this.searchBarStyles + ")";
    }

    /**
     * All ten fields are public and final, and five of them also have getters above returning the
     * same references.
     */
    public final ApplicationTextFieldsStyles textStyles;
    public final ChipStyles chipStyles;
    public final ApplicationButtonsStyles buttonStyles;
    public final RadioButtonStyles radioButtonStyle;
    public final CheckBoxStyles checkBoxStyles;
    public final InputComponentStyles inputComponentStyles;
    public final ApplicationSearchFieldsStyles searchFieldsStyle;
    public final TagSelectorStyles tagSelectorStyles;
    public final BottomSheetStyles bottomSheetStyles;
    public final SearchBarStyles searchBarStyles;
}
