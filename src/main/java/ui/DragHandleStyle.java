/*
 * Immutable value type holding four dimension floats (width, height, corner radius, padding) and
 * one packed long color. equals, hashCode and toString each walk all five fields, comparing and
 * printing the floats through DpValues and the color through ColorValues.
 */
package ui;

import design.ColorValues;
import text.StringUtils;
import design.DpValues;
import view.ViewInflater;

public final class DragHandleStyle {
    public final float width;
    public final float height;
    public final float shapeCornerRadius;
    public final long shapeColor;
    public final float contentPadding;

    /**
     * Argument order differs from field order: contentPadding comes before shapeColor, so callers
     * passing arguments by position must follow the parameter list, not the field list.
     */
    public DragHandleStyle(float width, float height, float shapeCornerRadius, float contentPadding, long shapeColor) {
        this.width = width;
        this.height = height;
        this.shapeCornerRadius = shapeCornerRadius;
        this.shapeColor = shapeColor;
        this.contentPadding = contentPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DragHandleStyle)) return false;
        DragHandleStyle otherStyle = (DragHandleStyle) other;
        // Fields are checked in declaration order and the first mismatch returns false; null or
        // any other type has already failed the instanceof test.
        if (!DpValues.isEqual(this.width, otherStyle.width)) return false;
        if (!DpValues.isEqual(this.height, otherStyle.height)) return false;
        if (!DpValues.isEqual(this.shapeCornerRadius, otherStyle.shapeCornerRadius)) return false;
        if (!ColorValues.isEqual(this.shapeColor, otherStyle.shapeColor)) return false;
        return DpValues.isEqual(this.contentPadding, otherStyle.contentPadding);
    }

    @Override
    public final int hashCode() {
        // The raw bits of width seed the chain, and each later field is passed with multiplier 31
        // along with the running value. contentPadding's raw bits are added last, with no
        // multiplier.
        int w = Float.floatToIntBits(this.width);
        int h = StringUtils.hashFloat(w * 31, this.height, 31);
        int rc = StringUtils.hashFloat(h, this.shapeCornerRadius, 31);
        int c = ViewInflater.hashLong(rc, 31, this.shapeColor);
        return Float.floatToIntBits(this.contentPadding) + c;
    }

    @Override
    public final String toString() {
        String width = DpValues.toText(this.width);
        String height = DpValues.toText(this.height);
        String corner = DpValues.toText(this.shapeCornerRadius);
        String color = ColorValues.toText(this.shapeColor);
        String padding = DpValues.toText(this.contentPadding);
        StringBuilder sb = new StringBuilder("DragHandleStyle(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", shapeCornerRadius=");
        StringUtils.appendFields(sb, corner, ", shapeColor=", color, ", contentPadding=");
        return StringUtils.appendAndFinish(sb, padding, ")");
    }
}
