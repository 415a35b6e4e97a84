/*
 * Holds one check box's colors, sizes, text styles and icon resources as an immutable value. The
 * constructor rejects null text styles. equals, hashCode and toString each walk all thirteen
 * fields in one fixed order: six colors, three sizes, two text styles, then the two resource ids.
 * Colors and sizes are compared, hashed and printed through the ColorValues, DpValues and
 * StringUtils helpers, so equal values depend on those helpers agreeing with each other.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;
import view.ViewInflater;
import design.ColorValues;
import text.StringUtils;
import design.DpValues;

public final class CheckBoxStyle {

    /**
     * The long fields hold colors and go through ColorValues; the float fields hold sizes and go
     * through DpValues.
     */
    public final long buttonColor;
    public final float checkBoxSize;
    public final float contentSpacing;
    public final long disabledComponentColor;
    public final float iconSize;
    /**
     * Drawable resource ids supplied by CheckBoxDefaults; equals compares them with == as plain
     * ints.
     */
    public final int iconSelectedRes;
    public final int iconUnSelectedRes;
    public final TextStyle labelStyle;
    public final long pressedAreaColor;
    public final long supportingTextColor;
    public final TextStyle supportingTextStyle;
    public final long textColor;
    public final long unselectedButtonColor;

    /**
     * The parameter order differs from the field declaration order, and CheckBoxDefaults relies on
     * this positional order. Reordering parameters of the same type would silently swap values
     * without a compile error.
     */
    public CheckBoxStyle(long buttonColor, long unselectedButtonColor, long textColor, long supportingTextColor, long disabledComponentColor,
            long pressedAreaColor, float contentSpacing, float checkBoxSize, float iconSize, TextStyle labelStyle, TextStyle supportingTextStyle,
            int iconSelectedRes, int iconUnSelectedRes) {
        // Only the two object parameters can be null. Both are checked before any field is
        // assigned, and a failing check throws with the parameter name.
        Intrinsics.checkNotNullParameter(labelStyle, "labelStyle");
        Intrinsics.checkNotNullParameter(supportingTextStyle, "supportingTextStyle");
        this.buttonColor = buttonColor;
        this.unselectedButtonColor = unselectedButtonColor;
        this.textColor = textColor;
        this.supportingTextColor = supportingTextColor;
        this.disabledComponentColor = disabledComponentColor;
        this.pressedAreaColor = pressedAreaColor;
        this.contentSpacing = contentSpacing;
        this.checkBoxSize = checkBoxSize;
        this.iconSize = iconSize;
        this.labelStyle = labelStyle;
        this.supportingTextStyle = supportingTextStyle;
        this.iconSelectedRes = iconSelectedRes;
        this.iconUnSelectedRes = iconUnSelectedRes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. Otherwise the comparison stops at the first differing field, checking
        // colors first, then sizes, styles and ids.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxStyle)) {
            return false;
        }
        CheckBoxStyle checkBoxStyle = (CheckBoxStyle) obj;
        if (!ColorValues.isEqual(this.buttonColor, checkBoxStyle.buttonColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.unselectedButtonColor, checkBoxStyle.unselectedButtonColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.textColor, checkBoxStyle.textColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.supportingTextColor, checkBoxStyle.supportingTextColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledComponentColor, checkBoxStyle.disabledComponentColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.pressedAreaColor, checkBoxStyle.pressedAreaColor)) {
            return false;
        }
        if (!DpValues.isEqual(this.contentSpacing, checkBoxStyle.contentSpacing)) {
            return false;
        }
        if (!DpValues.isEqual(this.checkBoxSize, checkBoxStyle.checkBoxSize)) {
            return false;
        }
        if (!DpValues.isEqual(this.iconSize, checkBoxStyle.iconSize)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the
        // constructor keeps these fields non-null anyway.
        if (!Intrinsics.areEqual(this.labelStyle, checkBoxStyle.labelStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingTextStyle, checkBoxStyle.supportingTextStyle)) {
            return false;
        }
        // Both resource ids must match; the result is true only after every earlier check has
        // passed.
        return this.iconSelectedRes == checkBoxStyle.iconSelectedRes && this.iconUnSelectedRes == checkBoxStyle.iconUnSelectedRes;
    }

    @Override
    public final int hashCode() {
        // Folds the six colors in equals order. It starts from the button color's ColorValues hash
        // times 31, and each later helper call receives the running value, the multiplier 31 and
        // the next color.
        int hashLong = ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ColorValues.hash(this.buttonColor) * 31,
                        31, this.unselectedButtonColor), 31, this.textColor), 31, this.supportingTextColor), 31, this.disabledComponentColor), 31, this.pressedAreaColor);
        // Continues with the three sizes and the two text styles, then adds iconSelectedRes,
        // multiplies by 31 and adds iconUnSelectedRes. For example, a running value h with ids 5
        // and 7 ends as (h + 5) * 31 + 7.
        return ((ViewInflater.hashObject(ViewInflater.hashObject(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(hashLong, this.contentSpacing, 31),
                        this.checkBoxSize, 31), this.iconSize, 31), 31, this.labelStyle), 31, this.supportingTextStyle) + this.iconSelectedRes) * 31)
                + this.iconUnSelectedRes;
    }

    @Override
    public final String toString() {
        // Colors and sizes are converted to text up front, so the output shows their ColorValues
        // and DpValues forms rather than raw longs and floats.
        String buttonColorText = ColorValues.toText(this.buttonColor);
        String unselectedButtonColorText = ColorValues.toText(this.unselectedButtonColor);
        String textColorText = ColorValues.toText(this.textColor);
        String supportingTextColorText = ColorValues.toText(this.supportingTextColor);
        String disabledComponentColorText = ColorValues.toText(this.disabledComponentColor);
        String pressedAreaColorText = ColorValues.toText(this.pressedAreaColor);
        String contentSpacingText = DpValues.toText(this.contentSpacing);
        String checkBoxSizeText = DpValues.toText(this.checkBoxSize);
        String iconSizeText = DpValues.toText(this.iconSize);
        StringBuilder sb = new StringBuilder("CheckBoxStyle(buttonColor=");
        sb.append(buttonColorText);
        sb.append(", unselectedButtonColor=");
        sb.append(unselectedButtonColorText);
        sb.append(", textColor=");
        // Each appendFields call appends, in argument order, a value, the next label, its value
        // and the label after that, which keeps the name=value chain unbroken.
        StringUtils.appendFields(sb, textColorText, ", supportingTextColor=", supportingTextColorText, ", disabledComponentColor=");
        StringUtils.appendFields(sb, disabledComponentColorText, ", pressedAreaColor=", pressedAreaColorText, ", contentSpacing=");
        StringUtils.appendFields(sb, contentSpacingText, ", checkBoxSize=", checkBoxSizeText, ", iconSize=");
        sb.append(iconSizeText);
        sb.append(", labelStyle=");
        sb.append(this.labelStyle);
        sb.append(", supportingTextStyle=");
        sb.append(this.supportingTextStyle);
        sb.append(", iconSelectedRes=");
        sb.append(this.iconSelectedRes);
        sb.append(", iconUnSelectedRes=");
        // Appends the last id and the closing parenthesis, then returns the finished string.
        return StringUtils.appendAndBuild(sb, this.iconUnSelectedRes, ")");
    }
}
