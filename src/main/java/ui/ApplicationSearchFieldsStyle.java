/*
 * Describes one outlined search text field: two text styles, a shape, eleven dimension values and
 * nineteen state colors. Several fixed settings are not stored but are written into equals,
 * hashCode and toString as constants. textFieldColors turns the nineteen colors into a Compose
 * TextFieldColors while composing. The three value methods follow one field order and place each
 * fixed setting at the same position. Adding, removing or reordering a field therefore means
 * changing all three together, or equal styles may hash differently or print misleadingly.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextFieldColors;
import design.FieldValues;
import design.ColorValues;
import androidx.compose.ui.graphics.Shape;
import view.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import text.StringUtils;
import androidx.compose.foundation.shape.RoundedCornerShape;
import design.DpValues;

public final class ApplicationSearchFieldsStyle {
    public ApplicationSearchFieldsStyle(
            TextStyle textStyle,
            TextStyle counterTextStyle,
            float borderSize,
            RoundedCornerShape shape,
            float searchFieldSpacing,
            float textFieldSpacing,
            float trailingIconSpacing,
            float textPadding,
            float textFieldHeight,
            float leadingIconSize,
            float counterBoxDividerHeight,
            float counterBoxDividerThickness,
            float counterBoxPaddingStart,
            float counterBoxPaddingEnd,
            long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long cursorColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long focusedBorderColor,
            long unfocusedBorderColor,
            long disabledBorderColor
    ) {
        // Only counterTextStyle is checked; textStyle and shape are stored as given. hashCode
        // calls hashCode on both, so callers must pass non-null values for the style to be
        // hashable.
        Intrinsics.checkNotNullParameter(counterTextStyle, "counterTextStyle");
        // No range checks are made on the dimensions or colors; each is stored exactly as passed.
        this.textStyle = textStyle;
        this.counterTextStyle = counterTextStyle;
        this.borderSize = borderSize;
        this.shape = shape;
        this.searchFieldSpacing = searchFieldSpacing;
        this.textFieldSpacing = textFieldSpacing;
        this.trailingIconSpacing = trailingIconSpacing;
        this.textPadding = textPadding;
        this.textFieldHeight = textFieldHeight;
        this.leadingIconSize = leadingIconSize;
        this.counterBoxDividerHeight = counterBoxDividerHeight;
        this.counterBoxDividerThickness = counterBoxDividerThickness;
        this.counterBoxPaddingStart = counterBoxPaddingStart;
        this.counterBoxPaddingEnd = counterBoxPaddingEnd;
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.cursorColor = cursorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    public final TextFieldColors textFieldColors(final Composer composer) {
        // The body runs inside a replaceable group keyed by this fixed integer, so it must be
        // called while composing. startReplaceGroup and endReplaceGroup must stay paired, and no
        // early return may skip the end call, or the composer's group structure breaks.
        composer.startReplaceGroup(-1490789591);
        // The colors are passed in an order that differs from the field order: the three border
        // colors come right after cursorColor and before the icon, label and placeholder colors.
        // All nineteen are longs, so a misplaced argument compiles and shows only as a wrongly
        // colored part.
        final TextFieldColors colors = FieldValues.outlinedColors(this.focusedTextColor, this.unfocusedTextColor, this.disabledTextColor, this.cursorColor, this.focusedBorderColor, this.unfocusedBorderColor, this.disabledBorderColor, this.focusedLeadingIconColor, this.unfocusedLeadingIconColor, this.disabledLeadingIconColor, this.focusedTrailingIconColor, this.unfocusedTrailingIconColor, this.disabledTrailingIconColor, this.focusedLabelColor, this.unfocusedLabelColor, this.disabledLabelColor, this.focusedPlaceholderColor, this.unfocusedPlaceholderColor, this.disabledPlaceholderColor, composer, 0, 0);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Text styles and shape compare through their own equals, each dimension through
     * DpValues.isEqual and each color through ColorValues.isEqual. All checks run in field order,
     * with an early false at the first difference. Identity returns true at once, and any other
     * class gives false.
     */
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof ApplicationSearchFieldsStyle)) return false;
        final ApplicationSearchFieldsStyle applicationSearchFieldsStyle = (ApplicationSearchFieldsStyle) o;
        if(!Intrinsics.areEqual(this.textStyle, applicationSearchFieldsStyle.textStyle)) return false;
        if(!Intrinsics.areEqual(this.counterTextStyle, applicationSearchFieldsStyle.counterTextStyle)) return false;
        // text overflow and placeholder are fixed values
        if(2 != 2) return false;
        if(!Intrinsics.areEqual("", "")) return false;
        if(!DpValues.isEqual(this.borderSize, applicationSearchFieldsStyle.borderSize)) return false;
        if(!Intrinsics.areEqual(this.shape, applicationSearchFieldsStyle.shape)) return false;
        if(!DpValues.isEqual(this.searchFieldSpacing, applicationSearchFieldsStyle.searchFieldSpacing)) return false;
        if(!DpValues.isEqual(this.textFieldSpacing, applicationSearchFieldsStyle.textFieldSpacing)) return false;
        if(!DpValues.isEqual(this.trailingIconSpacing, applicationSearchFieldsStyle.trailingIconSpacing)) return false;
        if(!DpValues.isEqual(this.textPadding, applicationSearchFieldsStyle.textPadding)) return false;
        if(!DpValues.isEqual(this.textFieldHeight, applicationSearchFieldsStyle.textFieldHeight)) return false;
        // The 1.0 here is the textFieldWeight that toString prints. A constant compared with
        // itself always passes, so only stored fields can make two styles unequal.
        if(Float.compare(1.0f, 1.0f) != 0) return false;
        if(!DpValues.isEqual(this.leadingIconSize, applicationSearchFieldsStyle.leadingIconSize)) return false;
        if(!DpValues.isEqual(this.counterBoxDividerHeight, applicationSearchFieldsStyle.counterBoxDividerHeight)) return false;
        if(!DpValues.isEqual(this.counterBoxDividerThickness, applicationSearchFieldsStyle.counterBoxDividerThickness)) return false;
        if(!DpValues.isEqual(this.counterBoxPaddingStart, applicationSearchFieldsStyle.counterBoxPaddingStart)) return false;
        if(!DpValues.isEqual(this.counterBoxPaddingEnd, applicationSearchFieldsStyle.counterBoxPaddingEnd)) return false;
        if(!ColorValues.isEqual(this.focusedTextColor, applicationSearchFieldsStyle.focusedTextColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedTextColor, applicationSearchFieldsStyle.unfocusedTextColor)) return false;
        if(!ColorValues.isEqual(this.disabledTextColor, applicationSearchFieldsStyle.disabledTextColor)) return false;
        if(!ColorValues.isEqual(this.cursorColor, applicationSearchFieldsStyle.cursorColor)) return false;
        if(!ColorValues.isEqual(this.focusedLeadingIconColor, applicationSearchFieldsStyle.focusedLeadingIconColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedLeadingIconColor, applicationSearchFieldsStyle.unfocusedLeadingIconColor)) return false;
        if(!ColorValues.isEqual(this.disabledLeadingIconColor, applicationSearchFieldsStyle.disabledLeadingIconColor)) return false;
        if(!ColorValues.isEqual(this.focusedTrailingIconColor, applicationSearchFieldsStyle.focusedTrailingIconColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedTrailingIconColor, applicationSearchFieldsStyle.unfocusedTrailingIconColor)) return false;
        if(!ColorValues.isEqual(this.disabledTrailingIconColor, applicationSearchFieldsStyle.disabledTrailingIconColor)) return false;
        if(!ColorValues.isEqual(this.focusedLabelColor, applicationSearchFieldsStyle.focusedLabelColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedLabelColor, applicationSearchFieldsStyle.unfocusedLabelColor)) return false;
        if(!ColorValues.isEqual(this.disabledLabelColor, applicationSearchFieldsStyle.disabledLabelColor)) return false;
        if(!ColorValues.isEqual(this.focusedPlaceholderColor, applicationSearchFieldsStyle.focusedPlaceholderColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedPlaceholderColor, applicationSearchFieldsStyle.unfocusedPlaceholderColor)) return false;
        if(!ColorValues.isEqual(this.disabledPlaceholderColor, applicationSearchFieldsStyle.disabledPlaceholderColor)) return false;
        if(!ColorValues.isEqual(this.focusedBorderColor, applicationSearchFieldsStyle.focusedBorderColor)) return false;
        if(!ColorValues.isEqual(this.unfocusedBorderColor, applicationSearchFieldsStyle.unfocusedBorderColor)) return false;
        return ColorValues.isEqual(this.disabledBorderColor, applicationSearchFieldsStyle.disabledBorderColor);
    }

    /**
     * Builds the hash in stages, each local feeding the next, with a multiplier of 31 between
     * terms. The result thus depends on field order as well as values. Fixed settings are mixed in
     * at the points where toString prints them, keeping hash and text in one sequence.
     */
    public final int hashCode() {
        // textStyle and counterTextStyle are folded base 31, then the fixed 2 that toString passes
        // to overflowText is added. The total is multiplied by 961, which is 31 × 31, two steps
        // with nothing added between, before borderSize goes in through StringUtils.hashFloat.
        final int textStyleHash = StringUtils.hashFloat(((this.counterTextStyle.hashCode() + (this.textStyle.hashCode() * 31)) * 31 + 2) * 961, this.borderSize, 31);
        final int spacingHash = StringUtils.hashFloat(StringUtils.hashFloat((this.shape.hashCode() + textStyleHash) * 31, this.searchFieldSpacing, 31), this.textFieldSpacing, 31);
        // shape, searchFieldSpacing and textFieldSpacing are already in spacingHash. Here
        // trailingIconSpacing enters as raw float bits, followed by the constant 100, the
        // textMaxLength that toString prints, and then textPadding and textFieldHeight.
        final int textFieldHash = StringUtils.hashFloat(StringUtils.hashFloat(((Float.floatToIntBits(this.trailingIconSpacing) + spacingHash) * 31 + 100) * 31, this.textPadding, 31), this.textFieldHeight, 31);
        // fixed values: text field weight, max lines and the icon resource ids
        final int fixedValuesHash = (((Float.floatToIntBits(1.0f) + textFieldHash) * 31 + 1) * 31 + 2131231164) * 31;
        // fixedValuesHash has already taken the weight 1.0, maxLines 1 and the leading icon
        // number. This stage adds leadingIconSize's float bits and the trailing icon number, which
        // toString prints under the same names. It then folds in the four counter-box dimensions.
        final int counterBoxHash = StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(StringUtils.hashFloat(((Float.floatToIntBits(this.leadingIconSize) + fixedValuesHash) * 31 + 2131231024) * 31, this.counterBoxDividerHeight, 31), this.counterBoxDividerThickness, 31), this.counterBoxPaddingStart, 31), this.counterBoxPaddingEnd, 31);
        // The first eighteen colors, focusedTextColor through unfocusedBorderColor, are folded in
        // field order through ViewInflater.hashLong with multiplier 31. disabledBorderColor is
        // added last through ColorValues.hash, with no multiplier after it. A new color has to be
        // placed at the matching point in equals and toString too.
        return ColorValues.hash(this.disabledBorderColor) + ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(counterBoxHash, 31, this.focusedTextColor), 31, this.unfocusedTextColor), 31, this.disabledTextColor), 31, this.cursorColor), 31, this.focusedLeadingIconColor), 31, this.unfocusedLeadingIconColor), 31, this.disabledLeadingIconColor), 31, this.focusedTrailingIconColor), 31, this.unfocusedTrailingIconColor), 31, this.disabledTrailingIconColor), 31, this.focusedLabelColor), 31, this.unfocusedLabelColor), 31, this.disabledLabelColor), 31, this.focusedPlaceholderColor), 31, this.unfocusedPlaceholderColor), 31, this.disabledPlaceholderColor), 31, this.focusedBorderColor), 31, this.unfocusedBorderColor);
    }

    /**
     * Turns every dimension and color into text up front with DpValues.toText and
     * ColorValues.toText, then appends the fields in declaration order. The fixed settings appear
     * as literal entries. The overflow entry comes from FieldValues.overflowText(2), the same 2
     * that equals and hashCode use.
     */
    public final String toString() {
        final String textOverflowText = FieldValues.overflowText(2);
        final String borderSizeText = DpValues.toText(this.borderSize);
        final String searchFieldSpacingText = DpValues.toText(this.searchFieldSpacing);
        final String textFieldSpacingText = DpValues.toText(this.textFieldSpacing);
        final String trailingIconSpacingText = DpValues.toText(this.trailingIconSpacing);
        final String textPaddingText = DpValues.toText(this.textPadding);
        final String textFieldHeightText = DpValues.toText(this.textFieldHeight);
        final String leadingIconSizeText = DpValues.toText(this.leadingIconSize);
        final String counterBoxDividerHeightText = DpValues.toText(this.counterBoxDividerHeight);
        final String counterBoxDividerThicknessText = DpValues.toText(this.counterBoxDividerThickness);
        final String counterBoxPaddingStartText = DpValues.toText(this.counterBoxPaddingStart);
        final String counterBoxPaddingEndText = DpValues.toText(this.counterBoxPaddingEnd);
        final String focusedTextColorText = ColorValues.toText(this.focusedTextColor);
        final String unfocusedTextColorText = ColorValues.toText(this.unfocusedTextColor);
        final String disabledTextColorText = ColorValues.toText(this.disabledTextColor);
        final String cursorColorText = ColorValues.toText(this.cursorColor);
        final String focusedLeadingIconColorText = ColorValues.toText(this.focusedLeadingIconColor);
        final String unfocusedLeadingIconColorText = ColorValues.toText(this.unfocusedLeadingIconColor);
        final String disabledLeadingIconColorText = ColorValues.toText(this.disabledLeadingIconColor);
        final String focusedTrailingIconColorText = ColorValues.toText(this.focusedTrailingIconColor);
        final String unfocusedTrailingIconColorText = ColorValues.toText(this.unfocusedTrailingIconColor);
        final String disabledTrailingIconColorText = ColorValues.toText(this.disabledTrailingIconColor);
        final String focusedLabelColorText = ColorValues.toText(this.focusedLabelColor);
        final String unfocusedLabelColorText = ColorValues.toText(this.unfocusedLabelColor);
        final String disabledLabelColorText = ColorValues.toText(this.disabledLabelColor);
        final String focusedPlaceholderColorText = ColorValues.toText(this.focusedPlaceholderColor);
        final String unfocusedPlaceholderColorText = ColorValues.toText(this.unfocusedPlaceholderColor);
        final String disabledPlaceholderColorText = ColorValues.toText(this.disabledPlaceholderColor);
        final String focusedBorderColorText = ColorValues.toText(this.focusedBorderColor);
        final String unfocusedBorderColorText = ColorValues.toText(this.unfocusedBorderColor);
        final String disabledBorderColorText = ColorValues.toText(this.disabledBorderColor);
        final StringBuilder sb = new StringBuilder("ApplicationSearchFieldsStyle(textStyle=");
        sb.append(this.textStyle);
        sb.append(", counterTextStyle=");
        sb.append(this.counterTextStyle);
        // The label is spelled textOverFlow, with a capital F, unlike the other names in this
        // output.
        sb.append(", textOverFlow=");
        sb.append(textOverflowText);
        sb.append(", placeholder=");
        sb.append("");
        sb.append(", borderSize=");
        sb.append(borderSizeText);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", searchFieldSpacing=");
        sb.append(searchFieldSpacingText);
        sb.append(", textFieldSpacing=");
        // Each appendLabeled call is passed a value, the next label, that label's value and then
        // the label after it. That last label ends with the name of the value that opens the
        // following call. The calls must stay in this order for labels and values to line up.
        StringUtils.appendLabeled(sb, textFieldSpacingText, ", trailingIconSpacing=", trailingIconSpacingText, ", textMaxLength=100, textPadding=");
        StringUtils.appendLabeled(sb, textPaddingText, ", textFieldHeight=", textFieldHeightText, ", textFieldWeight=1.0, maxLines=1, leadingIcon=2131231164, leadingIconSize=");
        StringUtils.appendLabeled(sb, leadingIconSizeText, ", trailingIcon=2131231024, counterBoxDividerHeight=", counterBoxDividerHeightText, ", counterBoxDividerThickness=");
        StringUtils.appendLabeled(sb, counterBoxDividerThicknessText, ", counterBoxPaddingStart=", counterBoxPaddingStartText, ", counterBoxPaddingEnd=");
        StringUtils.appendLabeled(sb, counterBoxPaddingEndText, ", focusedTextColor=", focusedTextColorText, ", unfocusedTextColor=");
        StringUtils.appendLabeled(sb, unfocusedTextColorText, ", disabledTextColor=", disabledTextColorText, ", cursorColor=");
        StringUtils.appendLabeled(sb, cursorColorText, ", focusedLeadingIconColor=", focusedLeadingIconColorText, ", unfocusedLeadingIconColor=");
        StringUtils.appendLabeled(sb, unfocusedLeadingIconColorText, ", disabledLeadingIconColor=", disabledLeadingIconColorText, ", focusedTrailingIconColor=");
        StringUtils.appendLabeled(sb, focusedTrailingIconColorText, ", unfocusedTrailingIconColor=", unfocusedTrailingIconColorText, ", disabledTrailingIconColor=");
        StringUtils.appendLabeled(sb, disabledTrailingIconColorText, ", focusedLabelColor=", focusedLabelColorText, ", unfocusedLabelColor=");
        StringUtils.appendLabeled(sb, unfocusedLabelColorText, ", disabledLabelColor=", disabledLabelColorText, ", focusedPlaceholderColor=");
        StringUtils.appendLabeled(sb, focusedPlaceholderColorText, ", unfocusedPlaceholderColor=", unfocusedPlaceholderColorText, ", disabledPlaceholderColor=");
        StringUtils.appendLabeled(sb, disabledPlaceholderColorText, ", focusedBorderColor=", focusedBorderColorText, ", unfocusedBorderColor=");
        // The last two colors fall outside the four-part pattern above, so they and their labels
        // are appended one at a time before the closing parenthesis.
        sb.append(unfocusedBorderColorText);
        sb.append(", disabledBorderColor=");
        sb.append(disabledBorderColorText);
        sb.append(")");
        return sb.toString();
    }

    public final TextStyle textStyle;
    public final TextStyle counterTextStyle;
    /**
     * Dimension fields such as this one are raw floats, compared through DpValues.isEqual and
     * hashed from their bits or via StringUtils.hashFloat.
     */
    public final float borderSize;
    /**
     * Typed as the wider Shape, although the constructor accepts only RoundedCornerShape. equals
     * and hashCode go through the stored object's own methods.
     */
    public final Shape shape;
    public final float searchFieldSpacing;
    public final float textFieldSpacing;
    public final float trailingIconSpacing;
    public final float textPadding;
    public final float textFieldHeight;
    public final float leadingIconSize;
    public final float counterBoxDividerHeight;
    public final float counterBoxDividerThickness;
    public final float counterBoxPaddingStart;
    public final float counterBoxPaddingEnd;
    /**
     * Colors are raw longs. equals uses ColorValues.isEqual, hashCode uses ViewInflater.hashLong
     * or ColorValues.hash, and toString uses ColorValues.toText.
     */
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long cursorColor;
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;
    public final long disabledBorderColor;
}
