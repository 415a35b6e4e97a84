package ui;

import h2.x_2;
import j8.ViewInflater;
import k1.q_2;
import kotlin.jvm.internal.Intrinsics;
import r0.StringUtils;

/**
 * Immutable look of one chip: border, background, pressed background and content colors, a
 * clickable flag and a text style. All six fields take part in equals, hashCode and toString.
 */
public final class ChipStyle
{
    public final long borderColor;

    public final long backgroundColor;

    public final long pressedBackgroundColor;

    public final long contentColor;

    public final boolean isClickable;

    public final x_2 textStyle;

    public ChipStyle(long borderColor, long backgroundColor, long pressedBackgroundColor, long contentColor, boolean isClickable, x_2 textStyle)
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
        // Colors go through q_2.c here, q_2.i and mixLong in hashCode, and q_2.j in toString, so a
        // new color field needs all three.
        if (!q_2.c(this.borderColor, other.borderColor))
        {
            return false;
        }
        if (!q_2.c(this.backgroundColor, other.backgroundColor))
        {
            return false;
        }
        if (!q_2.c(this.pressedBackgroundColor, other.pressedBackgroundColor))
        {
            return false;
        }
        if (!q_2.c(this.contentColor, other.contentColor))
        {
            return false;
        }
        if (this.isClickable != other.isClickable)
        {
            return false;
        }
        return Intrinsics.areEqual(this.textStyle, other.textStyle);
    }

    public int hashCode()
    {
        // Any field hashed here must also be compared in equals; otherwise two equal chips could
        // produce different hashes.
        int result = q_2.i(this.borderColor);
        result = result * 31;
        long l = this.backgroundColor;
        
        result = ViewInflater.mixLong(result, 31, l);
        result = ViewInflater.mixLong(result, 31, this.pressedBackgroundColor);
        result = ViewInflater.mixLong(result, 31, this.contentColor);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result += (isClickable ? 1231 : 1237);
        result = result * 31;
        
        x_2 scheme = this.textStyle;
        result += scheme.hashCode();
        return result;
    }

    public String toString()
    {
        long borderColor = this.borderColor;
        String borderColorStr = q_2.j(borderColor);
        String backgroundColorStr = q_2.j(this.backgroundColor);
        String pressedBackgroundColorStr = q_2.j(this.pressedBackgroundColor);
        String contentColorStr = q_2.j(this.contentColor);
        StringBuilder sb = new StringBuilder("ChipStyle(borderColor=");
        sb.append(borderColorStr);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorStr);
        sb.append(", pressedBackgroundColor=");
        StringUtils.appendFields(sb, pressedBackgroundColorStr, ", contentColor=", contentColorStr, ", isClickable=");
        sb.append(this.isClickable);
        sb.append(", textStyle=");
        String result = sb.append(this.textStyle).append(')').toString();
        return result;
    }
}
