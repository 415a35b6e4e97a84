/*
 * Wrapper holding one input style for the dropdown select, with equality, hash and text that defer
 * entirely to that style.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class InputComponentStyles {
    public final InputComponentStyle dropdownSelectStyle;

    public InputComponentStyles(InputComponentStyle inputComponentStyle) {
        // The null check reports the field name dropdownSelectStyle, not the Java parameter name.
        Intrinsics.checkNotNullParameter(inputComponentStyle, "dropdownSelectStyle");
        this.dropdownSelectStyle = inputComponentStyle;
    }

    public final InputComponentStyle getDropdownSelectStyle() {
        return this.dropdownSelectStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputComponentStyles)) {
            return false;
        }
        return Intrinsics.areEqual(this.dropdownSelectStyle, ((InputComponentStyles) obj).dropdownSelectStyle);
    }

    @Override
    public final int hashCode() {
        // The field cannot be null here because the constructor rejected null, so the style's own
        // hash is used as is.
        return this.dropdownSelectStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "InputComponentStyles(dropdownSelectStyle=" + this.dropdownSelectStyle + ")";
    }
}
