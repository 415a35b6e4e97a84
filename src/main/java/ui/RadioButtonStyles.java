/*
 * Holds one default radio button style; equality, hash and text all defer to it.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonStyles {
    public final RadioButtonStyle defaultStyle;

    public RadioButtonStyles(RadioButtonStyle radioButtonStyle) {
        // Rejects null, reporting the name defaultStyle, so equals and hashCode below can use the
        // field directly.
        Intrinsics.checkNotNullParameter(radioButtonStyle, "defaultStyle");
        this.defaultStyle = radioButtonStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonStyles)) {
            return false;
        }
        return Intrinsics.areEqual(this.defaultStyle, ((RadioButtonStyles) obj).defaultStyle);
    }

    @Override
    public final int hashCode() {
        return this.defaultStyle.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the wrapped style's full toString inside RadioButtonStyles(defaultStyle=…).
        return "RadioButtonStyles(defaultStyle=" + this.defaultStyle + ")";
    }
}
