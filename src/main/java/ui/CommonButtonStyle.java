/*
 * Holds a button's visual settings as an immutable value: eight colors for the normal, pressed and
 * disabled states, one text style, and nine dimensions for padding, spacing, border, height,
 * corners, icon and loading indicator. equals, hashCode and toString each walk all eighteen fields
 * in declaration order. Colors go through ColorValues, dimensions through DpValues or float
 * hashing, and the text style is handled as an object. An added field has to be passed through the
 * constructor and all three methods so that equal styles keep hashing alike.
 */
package ui;

import androidx.compose.ui.text.TextStyle;
import view.ViewInflater;
import design.ColorValues;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import design.DpValues;

public final class CommonButtonStyle
{
    /**
     * The eight long color fields come first, in the order every method below uses.
     */
    public final long buttonColor;

    public final long disabledButtonColor;

    public final long pressedButtonColor;

    public final long borderColor;

    public final long disabledBorderColor;

    public final long contentColor;

    public final long pressedContentColor;

    public final long disabledContentColor;

    /**
     * equals compares this through Intrinsics.areEqual, which accepts null on either side.
     */
    public final TextStyle buttonTextStyle;

    /**
     * The nine float dimensions follow. They are compared with DpValues.isEqual and printed with
     * DpValues.toText.
     */
    public final float horizontalPadding;

    public final float verticalPadding;

    public final float spacing;

    public final float borderWidth;

    public final float buttonHeight;

    public final float cornerRadius;

    public final float iconSize;

    public final float loadingSize;

    public final float loadingStrokeWidth;

    /**
     * Parameters follow field order exactly. The eight colors are consecutive longs and the nine
     * dimensions consecutive floats, so swapping two of the same type compiles without error.
     */
    public CommonButtonStyle(long buttonColor, long disabledButtonColor, long pressedButtonColor, long borderColor, long disabledBorderColor, long contentColor, long pressedContentColor, long disabledContentColor, TextStyle buttonTextStyle, float horizontalPadding, float verticalPadding, float spacing, float borderWidth, float buttonHeight, float cornerRadius, float iconSize, float loadingSize, float loadingStrokeWidth)
    {
        this.buttonColor = buttonColor;
        this.disabledButtonColor = disabledButtonColor;
        this.pressedButtonColor = pressedButtonColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.contentColor = contentColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContentColor = disabledContentColor;
        this.buttonTextStyle = buttonTextStyle;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.borderWidth = borderWidth;
        this.buttonHeight = buttonHeight;
        this.cornerRadius = cornerRadius;
        this.iconSize = iconSize;
        this.loadingSize = loadingSize;
        this.loadingStrokeWidth = loadingStrokeWidth;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof CommonButtonStyle))
        {
            return false;
        }
        CommonButtonStyle other = (CommonButtonStyle) obj;
        // Colors compare through q_2.c, the text style through Intrinsics.areEqual and the dimensions through
        // e_2.a. A new field must use its group's comparison here, plus the matching hash and
        // format calls below.
        if (!ColorValues.isEqual(this.buttonColor, other.buttonColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledButtonColor, other.disabledButtonColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.pressedButtonColor, other.pressedButtonColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.borderColor, other.borderColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledBorderColor, other.disabledBorderColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.contentColor, other.contentColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.pressedContentColor, other.pressedContentColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.disabledContentColor, other.disabledContentColor))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextStyle, other.buttonTextStyle))
        {
            return false;
        }
        if (!DpValues.isEqual(this.horizontalPadding, other.horizontalPadding))
        {
            return false;
        }
        if (!DpValues.isEqual(this.verticalPadding, other.verticalPadding))
        {
            return false;
        }
        if (!DpValues.isEqual(this.spacing, other.spacing))
        {
            return false;
        }
        if (!DpValues.isEqual(this.borderWidth, other.borderWidth))
        {
            return false;
        }
        if (!DpValues.isEqual(this.buttonHeight, other.buttonHeight))
        {
            return false;
        }
        if (!DpValues.isEqual(this.cornerRadius, other.cornerRadius))
        {
            return false;
        }
        if (!DpValues.isEqual(this.iconSize, other.iconSize))
        {
            return false;
        }
        if (!DpValues.isEqual(this.loadingSize, other.loadingSize))
        {
            return false;
        }
        if (!DpValues.isEqual(this.loadingStrokeWidth, other.loadingStrokeWidth))
        {
            return false;
        }
        // Reached only when all eighteen comparisons have passed.
        return true;
    }

    public int hashCode()
    {
        // Colors are folded with ViewInflater.hashLong, the text style with
        // ViewInflater.hashObject, and the first eight dimensions with StringUtils.hashFloat, each
        // taking the running result. hashLong takes the multiplier 31 as its second argument,
        // while hashFloat takes it as its third.
        int result = ColorValues.hash(this.buttonColor) * 31;
        long l = this.disabledButtonColor;
        
        result = ViewInflater.hashLong(result, 31, l);
        result = ViewInflater.hashLong(result, 31, this.pressedButtonColor);
        result = ViewInflater.hashLong(result, 31, this.borderColor);
        result = ViewInflater.hashLong(result, 31, this.disabledBorderColor);
        result = ViewInflater.hashLong(result, 31, this.contentColor);
        result = ViewInflater.hashLong(result, 31, this.pressedContentColor);
        result = ViewInflater.hashLong(result, 31, this.disabledContentColor);
        result = ViewInflater.hashObject(result, 31, this.buttonTextStyle);
        result = StringUtils.hashFloat(result, this.horizontalPadding, 31);
        result = StringUtils.hashFloat(result, this.verticalPadding, 31);
        result = StringUtils.hashFloat(result, this.spacing, 31);
        result = StringUtils.hashFloat(result, this.borderWidth, 31);
        result = StringUtils.hashFloat(result, this.buttonHeight, 31);
        result = StringUtils.hashFloat(result, this.cornerRadius, 31);
        result = StringUtils.hashFloat(result, this.iconSize, 31);
        result = StringUtils.hashFloat(result, this.loadingSize, 31);
        // The last dimension is added as its raw Float.floatToIntBits value, with no helper and no
        // later multiply. For 1.0f this adds 1065353216 (0x3F800000), and 0.0f and -0.0f
        // contribute different bits.
        result = Float.floatToIntBits(this.loadingStrokeWidth) + result;
        return result;
    }

    public String toString()
    {
        // All seventeen color and dimension strings are computed before the builder is created.
        // The text style is appended as an object.
        long buttonColor = this.buttonColor;
        String buttonColorStr = ColorValues.toText(buttonColor);
        String disabledButtonColorStr = ColorValues.toText(this.disabledButtonColor);
        String pressedButtonColorStr = ColorValues.toText(this.pressedButtonColor);
        String borderColorStr = ColorValues.toText(this.borderColor);
        String disabledBorderColorStr = ColorValues.toText(this.disabledBorderColor);
        String contentColorStr = ColorValues.toText(this.contentColor);
        String pressedContentColorStr = ColorValues.toText(this.pressedContentColor);
        String disabledContentColorStr = ColorValues.toText(this.disabledContentColor);
        String horizontalPaddingStr = DpValues.toText(this.horizontalPadding);
        String verticalPaddingStr = DpValues.toText(this.verticalPadding);
        String spacingStr = DpValues.toText(this.spacing);
        String borderWidthStr = DpValues.toText(this.borderWidth);
        String buttonHeightStr = DpValues.toText(this.buttonHeight);
        String cornerRadiusMethodStr = DpValues.toText(this.cornerRadius);
        String iconSizeStr = DpValues.toText(this.iconSize);
        String loadingSizeStr = DpValues.toText(this.loadingSize);
        String loadingStrokeWidthStr = DpValues.toText(this.loadingStrokeWidth);
        StringBuilder sb = new StringBuilder("CommonButtonStyle(buttonColor=");
        sb.append(buttonColorStr);
        sb.append(", disabledButtonColor=");
        sb.append(disabledButtonColorStr);
        sb.append(", pressedButtonColor=");
        // Each appendFields call receives a value, the next label, the next value and the label
        // after that, so its arguments must keep the same name=value order as the fields.
        StringUtils.appendFields(sb, pressedButtonColorStr, ", borderColor=", borderColorStr, ", disabledBorderColor=");
        StringUtils.appendFields(sb, disabledBorderColorStr, ", contentColor=", contentColorStr, ", pressedContentColor=");
        StringUtils.appendFields(sb, pressedContentColorStr, ", disabledContentColor=", disabledContentColorStr, ", buttonTextStyle=");
        sb.append(this.buttonTextStyle);
        sb.append(", horizontalPadding=");
        sb.append(horizontalPaddingStr);
        sb.append(", verticalPadding=");
        StringUtils.appendFields(sb, verticalPaddingStr, ", spacing=", spacingStr, ", borderWidth=");
        StringUtils.appendFields(sb, borderWidthStr, ", buttonHeight=", buttonHeightStr, ", cornerRadius=");
        StringUtils.appendFields(sb, cornerRadiusMethodStr, ", iconSize=", iconSizeStr, ", loadingSize=");
        // The last two dimensions are appended directly, followed by the closing parenthesis.
        sb.append(loadingSizeStr);
        sb.append(", loadingStrokeWidth=");
        sb.append(loadingStrokeWidthStr);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
