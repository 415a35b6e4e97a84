/*
 * Immutable style holding six packed long colors, three dimension floats and two required text
 * styles. equals, hashCode and toString all walk the fields in declaration order. Colors go
 * through ColorValues, dimensions through DpValues, and the text styles through their own methods.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import design.ColorValues;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import design.DpValues;
import view.ViewInflater;

public final class RadioButtonStyle {
    public final long buttonColor;
    public final long unselectedButtonColor;
    public final long textColor;
    public final long supportingTextColor;
    public final long disabledComponentColor;
    public final long pressedAreaColor;
    public final float contentSpacing;
    public final float radioBoxSize;
    public final float iconSize;
    public final TextStyle labelStyle;
    public final TextStyle supportingTextStyle;

    /**
     * Eleven positional arguments in field order. Six longs in a row and three floats in a row
     * mean a swapped pair still compiles, so callers must keep the order.
     */
    public RadioButtonStyle(long buttonColor, long unselectedButtonColor, long textColor, long supportingTextColor, long disabledComponentColor, long pressedAreaColor, float contentSpacing, float radioBoxSize, float iconSize, TextStyle labelStyle, TextStyle supportingTextStyle) {
        // Throws a NullPointerException naming the parameter when either text style is null; the
        // other nine arguments are primitives.
        Intrinsics.checkNotNullParameter(labelStyle, "labelStyle");
        Intrinsics.checkNotNullParameter(supportingTextStyle, "supportingTextStyle");
        this.buttonColor = buttonColor;
        this.unselectedButtonColor = unselectedButtonColor;
        this.textColor = textColor;
        this.supportingTextColor = supportingTextColor;
        this.disabledComponentColor = disabledComponentColor;
        this.pressedAreaColor = pressedAreaColor;
        this.contentSpacing = contentSpacing;
        this.radioBoxSize = radioBoxSize;
        this.iconSize = iconSize;
        this.labelStyle = labelStyle;
        this.supportingTextStyle = supportingTextStyle;
    }

    /**
     * Checks the six colors with Duration.isEqual, the three sizes with FloatUtils.isEqual and the
     * two text styles with Intrinsics.areEqual. Fields are checked in declaration order, and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioButtonStyle)) {
            return false;
        }
        // Colors are checked before sizes and sizes before text styles, so a mismatch in a
        // primitive field returns before any text style's equals runs.
        RadioButtonStyle that = (RadioButtonStyle) other;
        if (!ColorValues.isEqual(this.buttonColor, that.buttonColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.unselectedButtonColor, that.unselectedButtonColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.supportingTextColor, that.supportingTextColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledComponentColor, that.disabledComponentColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.pressedAreaColor, that.pressedAreaColor)) {
            return false;
        }
        if (!DpValues.isEqual(this.contentSpacing, that.contentSpacing)) {
            return false;
        }
        if (!DpValues.isEqual(this.radioBoxSize, that.radioBoxSize)) {
            return false;
        }
        if (!DpValues.isEqual(this.iconSize, that.iconSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelStyle, that.labelStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.supportingTextStyle, that.supportingTextStyle);
    }

    @Override
    public final int hashCode() {
        // hashCode seeds with the ColorValues hash of buttonColor, times 31. Each later field is
        // then fed with multiplier 31 to a helper picked by type: hashLong for the other five
        // colors, hashFloat for the three sizes and hashObject for labelStyle.
        long button = this.buttonColor;
        int hash = ColorValues.hash(button);
        long unselected = this.unselectedButtonColor;
        // The explicit multiply by 31 applies only to the seed; later calls receive the running
        // hash as returned.
        int unselectedHash = ViewInflater.hashLong(hash * 31, 31, unselected);
        long text = this.textColor;
        int textHash = ViewInflater.hashLong(unselectedHash, 31, text);
        long supporting = this.supportingTextColor;
        int supportingHash = ViewInflater.hashLong(textHash, 31, supporting);
        long disabled = this.disabledComponentColor;
        int disabledHash = ViewInflater.hashLong(supportingHash, 31, disabled);
        long pressed = this.pressedAreaColor;
        int pressedHash = ViewInflater.hashLong(disabledHash, 31, pressed);
        float spacing = this.contentSpacing;
        int spacingHash = StringUtils.hashFloat(pressedHash, spacing, 31);
        float boxSize = this.radioBoxSize;
        int boxSizeHash = StringUtils.hashFloat(spacingHash, boxSize, 31);
        float icon = this.iconSize;
        int iconHash = StringUtils.hashFloat(boxSizeHash, icon, 31);
        TextStyle label = this.labelStyle;
        int labelHash = ViewInflater.hashObject(iconHash, 31, label);
        // The hashCode of supportingTextStyle is added last with no multiplier. The call cannot
        // hit null because the constructor rejected it.
        return this.supportingTextStyle.hashCode() + labelHash;
    }

    @Override
    public final String toString() {
        // Only colors and dimensions are turned into text first. The two text styles are appended
        // as objects at the end and print through their toString.
        String btnColor = ColorValues.toText(this.buttonColor);
        String unselectedButtonColor = ColorValues.toText(this.unselectedButtonColor);
        String textColor = ColorValues.toText(this.textColor);
        String supportingTextColor = ColorValues.toText(this.supportingTextColor);
        String disabledComponentColor = ColorValues.toText(this.disabledComponentColor);
        String pressedAreaColor = ColorValues.toText(this.pressedAreaColor);
        String contentSpacing = DpValues.toText(this.contentSpacing);
        String radioBoxSize = DpValues.toText(this.radioBoxSize);
        String iconSize = DpValues.toText(this.iconSize);
        // The result reads RadioButtonStyle(buttonColor=…, unselectedButtonColor=…, …,
        // labelStyle=…, supportingTextStyle=…), with all eleven fields in declaration order.
        StringBuilder sb = new StringBuilder("RadioButtonStyle(buttonColor=");
        sb.append(btnColor);
        sb.append(", unselectedButtonColor=");
        sb.append(unselectedButtonColor);
        sb.append(", textColor=");
        // Each appendFields call gets a value, the next label, a value and the label after it, in
        // output order, so these three calls span textColor up to the iconSize label.
        StringUtils.appendFields(sb, textColor, ", supportingTextColor=", supportingTextColor, ", disabledComponentColor=");
        StringUtils.appendFields(sb, disabledComponentColor, ", pressedAreaColor=", pressedAreaColor, ", contentSpacing=");
        StringUtils.appendFields(sb, contentSpacing, ", radioBoxSize=", radioBoxSize, ", iconSize=");
        sb.append(iconSize);
        sb.append(", labelStyle=");
        sb.append(this.labelStyle);
        sb.append(", supportingTextStyle=");
        sb.append(this.supportingTextStyle);
        sb.append(")");
        return sb.toString();
    }
}
