/*
 * Immutable bundle of the values an input field style needs: seven dimension floats, six packed
 * long colors and two text styles. The constructor rejects null text styles, so later methods can
 * use them directly. equals and hashCode walk the fields in declaration order. toString prints
 * them in that same order, converting colors and dimensions to text through ColorValues and
 * DpValues, and the text styles through their own toString.
 */
package ui;

import androidx.compose.ui.text.TextStyle;

import design.ColorValues;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import design.DpValues;
import view.ViewInflater;

public final class InputComponentStyle {
    public final float contentHeight;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * createStyle builds this as iconSpacing plus contentSpacing.
     */
    public final float iconsPadding;
    public final float shapeRadius;
    /**
     * createStyle builds this as half of the theme strokeWidth.
     */
    public final float borderThickness;
    /**
     * createStyle fills this from the same verticalSpacing value as verticalPadding.
     */
    public final float textSpacing;
    /**
     * Colors are kept as packed long values, so they are compared, hashed and printed through
     * ColorValues.
     */
    public final long borderColor;
    public final long disabledContentColor;
    /**
     * createStyle sets this to neutral shade 1000, while the resting borderColor gets shade 200.
     */
    public final long focusedBorderColor;
    /**
     * createStyle takes this from the danger palette at shade 600, the only color not drawn from
     * neutral.
     */
    public final long errorColor;
    /**
     * createStyle fills this from applicationShapes.shapeMaximum, and supportingTextStyle from
     * shapeSmall.
     */
    public final TextStyle primaryTextStyle;
    public final long primaryTextColor;
    public final TextStyle supportingTextStyle;
    /**
     * createStyle fills this with neutral shade 600.
     */
    public final long supportingTextColor;

    /**
     * Fifteen positional arguments in field order. Colors are bare longs and dimensions bare
     * floats, so swapping two values of the same kind still compiles.
     */
    public InputComponentStyle(float contentHeight, float horizontalPadding, float verticalPadding, float iconsPadding, float shapeRadius, float borderThickness, float textSpacing, long borderColor, long disabledContentColor, long focusedBorderColor, long errorColor, TextStyle primaryTextStyle, long primaryTextColor, TextStyle supportingTextStyle, long supportingTextColor) {
        // Kotlin's check throws a NullPointerException naming the parameter if either style is
        // null; the colors and floats cannot be null.
        Intrinsics.checkNotNullParameter(primaryTextStyle, "primaryTextStyle");
        Intrinsics.checkNotNullParameter(supportingTextStyle, "supportingTextStyle");
        this.contentHeight = contentHeight;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.iconsPadding = iconsPadding;
        this.shapeRadius = shapeRadius;
        this.borderThickness = borderThickness;
        this.textSpacing = textSpacing;
        this.borderColor = borderColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedBorderColor = focusedBorderColor;
        this.errorColor = errorColor;
        this.primaryTextStyle = primaryTextStyle;
        this.primaryTextColor = primaryTextColor;
        this.supportingTextStyle = supportingTextStyle;
        this.supportingTextColor = supportingTextColor;
    }

    /**
     * Field-by-field in declaration order: floats via FloatUtils.isEqual, long colors via
     * Duration.isEqual and the two text styles via Intrinsics.areEqual. The first difference returns
     * false, so the cheap numeric checks run before the object comparisons.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputComponentStyle)) {
            return false;
        }
        InputComponentStyle otherStyle = (InputComponentStyle) other;
        if (!DpValues.isEqual(this.contentHeight, otherStyle.contentHeight)) {
            return false;
        }
        if (!DpValues.isEqual(this.horizontalPadding, otherStyle.horizontalPadding)) {
            return false;
        }
        if (!DpValues.isEqual(this.verticalPadding, otherStyle.verticalPadding)) {
            return false;
        }
        if (!DpValues.isEqual(this.iconsPadding, otherStyle.iconsPadding)) {
            return false;
        }
        if (!DpValues.isEqual(this.shapeRadius, otherStyle.shapeRadius)) {
            return false;
        }
        if (!DpValues.isEqual(this.borderThickness, otherStyle.borderThickness)) {
            return false;
        }
        if (!DpValues.isEqual(this.textSpacing, otherStyle.textSpacing)) {
            return false;
        }
        if (!ColorValues.isEqual(this.borderColor, otherStyle.borderColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledContentColor, otherStyle.disabledContentColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.focusedBorderColor, otherStyle.focusedBorderColor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.errorColor, otherStyle.errorColor)) {
            return false;
        }
        // Text styles are compared with their own equals. Intrinsics.areEqual also accepts null,
        // though the constructor never lets one through.
        if (!Intrinsics.areEqual(this.primaryTextStyle, otherStyle.primaryTextStyle)) {
            return false;
        }
        if (!ColorValues.isEqual(this.primaryTextColor, otherStyle.primaryTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingTextStyle, otherStyle.supportingTextStyle)) {
            return false;
        }
        return ColorValues.isEqual(this.supportingTextColor, otherStyle.supportingTextColor);
    }

    @Override
    public final int hashCode() {
        // contentHeight's raw bits times 31 seed the chain. The running hash and each later field
        // are then passed, with multiplier 31, to a helper chosen by type: hashFloat for
        // dimensions, hashLong for colors and hashObject for text styles.
        int contentHeightHash = Float.floatToIntBits(this.contentHeight) * 31;
        int horizontalPaddingHash = StringUtils.hashFloat(contentHeightHash, this.horizontalPadding, 31);
        int verticalPaddingHash = StringUtils.hashFloat(horizontalPaddingHash, this.verticalPadding, 31);
        int iconsPaddingHash = StringUtils.hashFloat(verticalPaddingHash, this.iconsPadding, 31);
        int shapeRadiusHash = StringUtils.hashFloat(iconsPaddingHash, this.shapeRadius, 31);
        int borderThicknessHash = StringUtils.hashFloat(shapeRadiusHash, this.borderThickness, 31);
        int textSpacingHash = StringUtils.hashFloat(borderThicknessHash, this.textSpacing, 31);
        int borderColorHash = ViewInflater.hashLong(textSpacingHash, 31, this.borderColor);
        int disabledContentColorHash = ViewInflater.hashLong(borderColorHash, 31, this.disabledContentColor);
        int focusedBorderColorHash = ViewInflater.hashLong(disabledContentColorHash, 31, this.focusedBorderColor);
        int errorColorHash = ViewInflater.hashLong(focusedBorderColorHash, 31, this.errorColor);
        int primaryTextStyleHash = ViewInflater.hashObject(errorColorHash, 31, this.primaryTextStyle);
        int primaryTextColorHash = ViewInflater.hashLong(primaryTextStyleHash, 31, this.primaryTextColor);
        int supportingTextStyleHash = ViewInflater.hashObject(primaryTextColorHash, 31, this.supportingTextStyle);
        // supportingTextColor closes the chain: its ColorValues hash is added to the running value
        // instead of being passed to a helper.
        return ColorValues.hash(this.supportingTextColor) + supportingTextStyleHash;
    }

    @Override
    public final String toString() {
        // Dimension and color texts are built up front. The two text styles are not converted here
        // and are appended as objects below.
        String contentHeight = DpValues.toText(this.contentHeight);
        String horizontalPadding = DpValues.toText(this.horizontalPadding);
        String verticalPadding = DpValues.toText(this.verticalPadding);
        String iconsPadding = DpValues.toText(this.iconsPadding);
        String shapeRadius = DpValues.toText(this.shapeRadius);
        String borderThickness = DpValues.toText(this.borderThickness);
        String textSpacing = DpValues.toText(this.textSpacing);
        String borderColor = ColorValues.toText(this.borderColor);
        String disabledContentColor = ColorValues.toText(this.disabledContentColor);
        String focusedBorderColor = ColorValues.toText(this.focusedBorderColor);
        String errorColor = ColorValues.toText(this.errorColor);
        String primaryTextColor = ColorValues.toText(this.primaryTextColor);
        String supportingTextColor = ColorValues.toText(this.supportingTextColor);
        StringBuilder sb = new StringBuilder("InputComponentStyle(contentHeight=");
        sb.append(contentHeight);
        sb.append(", horizontalPadding=");
        sb.append(horizontalPadding);
        sb.append(", verticalPadding=");
        // Each appendFields call is handed a value, a label, a value and a label in output order,
        // so these four calls span verticalPadding up to the errorColor label.
        StringUtils.appendFields(sb, verticalPadding, ", iconsPadding=", iconsPadding, ", shapeRadius=");
        StringUtils.appendFields(sb, shapeRadius, ", borderThickness=", borderThickness, ", textSpacing=");
        StringUtils.appendFields(sb, textSpacing, ", borderColor=", borderColor, ", disabledContentColor=");
        StringUtils.appendFields(sb, disabledContentColor, ", focusedBorderColor=", focusedBorderColor, ", errorColor=");
        sb.append(errorColor);
        sb.append(", primaryTextStyle=");
        // StringBuilder.append(Object) prints the text style through its toString.
        sb.append(this.primaryTextStyle);
        sb.append(", primaryTextColor=");
        sb.append(primaryTextColor);
        sb.append(", supportingTextStyle=");
        sb.append(this.supportingTextStyle);
        sb.append(", supportingTextColor=");
        sb.append(supportingTextColor);
        sb.append(")");
        return sb.toString();
    }
}
