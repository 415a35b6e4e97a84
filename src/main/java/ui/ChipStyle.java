/*
 * Holds the border, background, pressed background and content colors, a clickable flag and a text
 * style for one chip as an immutable value. Equality, hashing and text form are built from all six
 * fields. Colors are long values that are compared, hashed and printed through ColorValues, so two
 * styles with matching field values are equal and hash alike.
 */
package ui;

import androidx.compose.ui.text.TextStyle;
import view.ViewInflater;
import design.ColorValues;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ChipStyle
{
    public final long borderColor;

    public final long backgroundColor;

    public final long pressedBackgroundColor;

    public final long contentColor;

    /**
     * ChipStyleDefaults passes true in its 600/0/200/600 shade layouts and false in its other
     * layouts.
     */
    public final boolean isClickable;

    public final TextStyle textStyle;

    public ChipStyle(long borderColor, long backgroundColor, long pressedBackgroundColor, long contentColor, boolean isClickable, TextStyle textStyle)
    {
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.contentColor = contentColor;
        this.isClickable = isClickable;
        this.textStyle = textStyle;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ChipStyle))
        {
            return false;
        }
        ChipStyle other = (ChipStyle) obj;
        // Colors are checked with ColorValues.isEqual rather than ==, and each check returns false
        // at the first mismatch.
        if (!ColorValues.isEqual(this.borderColor, other.borderColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.backgroundColor, other.backgroundColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.pressedBackgroundColor, other.pressedBackgroundColor))
        {
            return false;
        }
        if (!ColorValues.isEqual(this.contentColor, other.contentColor))
        {
            return false;
        }
        if (this.isClickable != other.isClickable)
        {
            return false;
        }
        // Intrinsics.areEqual is null-tolerant: two null text styles count as equal, and a null on
        // only one side gives false.
        return Intrinsics.areEqual(this.textStyle, other.textStyle);
    }

    public int hashCode()
    {
        // Folds the fields in declaration order, starting from the border color hash and
        // multiplying by 31 before each later field.
        int result = ColorValues.hash(this.borderColor);
        result = result * 31;
        long l = this.backgroundColor;
        
        result = ViewInflater.hashLong(result, 31, l);
        result = ViewInflater.hashLong(result, 31, this.pressedBackgroundColor);
        result = ViewInflater.hashLong(result, 31, this.contentColor);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result += (isClickable ? 1231 : 1237);
        result = result * 31;
        
        TextStyle scheme = this.textStyle;
        // textStyle.hashCode() is called directly, so hashing needs a non-null text style even
        // though equals accepts null.
        result += scheme.hashCode();
        return result;
    }

    public String toString()
    {
        long borderColor = this.borderColor;
        // Colors are rendered through ColorValues.toText rather than printed as raw longs.
        String borderColorStr = ColorValues.toText(borderColor);
        String backgroundColorStr = ColorValues.toText(this.backgroundColor);
        String pressedBackgroundColorStr = ColorValues.toText(this.pressedBackgroundColor);
        String contentColorStr = ColorValues.toText(this.contentColor);
        StringBuilder sb = new StringBuilder("ChipStyle(borderColor=");
        sb.append(borderColorStr);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorStr);
        sb.append(", pressedBackgroundColor=");
        // appendFields receives, in output order, the pressed background value, the content label,
        // the content value and the isClickable label.
        StringUtils.appendFields(sb, pressedBackgroundColorStr, ", contentColor=", contentColorStr, ", isClickable=");
        sb.append(this.isClickable);
        sb.append(", textStyle=");
        String result = sb.append(this.textStyle).append(')').toString();
        return result;
    }
}
