/*
 * Immutable value type holding four packed long colors and two dimension floats for an icon
 * button. The constructor sets containerColor itself. equals, hashCode and toString then treat all
 * six fields alike, handling colors through ColorValues and sizes through DpValues.
 */
package ui;

import design.ColorValues;
import text.StringUtils;
import design.DpValues;
import view.ViewInflater;

public final class IconButtonStyle {
    public final long contentColor;
    public final long disabledContentColor;
    public final long containerColor;
    public final long pressedContainerColor;
    public final float contentSize;
    public final float padding;

    /**
     * There is no containerColor argument. Every instance gets ColorValues.unspecified for it, so
     * only the other five values vary between instances.
     */
    public IconButtonStyle(long contentColor, long disabledContentColor, long pressedContainerColor, float contentSize, float padding) {
        // Read into a local before the assignments; the value does not depend on any argument.
        long j = ColorValues.unspecified;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.containerColor = j;
        this.pressedContainerColor = pressedContainerColor;
        this.contentSize = contentSize;
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconButtonStyle)) return false;
        IconButtonStyle otherStyle = (IconButtonStyle) other;
        if (!ColorValues.isEqual(this.contentColor, otherStyle.contentColor)) return false;
        if (!ColorValues.isEqual(this.disabledContentColor, otherStyle.disabledContentColor)) return false;
        // containerColor is compared like the other fields, even though every instance built by
        // this constructor holds the same value there.
        if (!ColorValues.isEqual(this.containerColor, otherStyle.containerColor)) return false;
        if (!ColorValues.isEqual(this.pressedContainerColor, otherStyle.pressedContainerColor)) return false;
        if (!DpValues.isEqual(this.contentSize, otherStyle.contentSize)) return false;
        return DpValues.isEqual(this.padding, otherStyle.padding);
    }

    @Override
    public final int hashCode() {
        // Read inside out: the ColorValues hash of contentColor, times 31, seeds the chain.
        // disabledContentColor, containerColor and pressedContainerColor are then passed in that
        // order, each with multiplier 31.
        int colorHash = ViewInflater.hashLong(ViewInflater.hashLong(ViewInflater.hashLong(ColorValues.hash(this.contentColor) * 31, 31, this.disabledContentColor), 31, this.containerColor), 31, this.pressedContainerColor);
        int contentSizeHash = StringUtils.hashFloat(colorHash, this.contentSize, 31);
        // The raw bits of padding are added last with no multiplier, as in the other style classes
        // here.
        return Float.floatToIntBits(this.padding) + contentSizeHash;
    }

    @Override
    public final String toString() {
        // Output lists all six fields in declaration order, e.g. IconButtonStyle(contentColor=…,
        // disabledContentColor=…, containerColor=…, pressedContainerColor=…, contentSize=…,
        // padding=…). containerColor is shown even though the caller never chose it.
        String content = ColorValues.toText(this.contentColor);
        String disabled = ColorValues.toText(this.disabledContentColor);
        String container = ColorValues.toText(this.containerColor);
        String pressed = ColorValues.toText(this.pressedContainerColor);
        String size = DpValues.toText(this.contentSize);
        String pad = DpValues.toText(this.padding);
        StringBuilder builder = new StringBuilder("IconButtonStyle(contentColor=");
        builder.append(content);
        builder.append(", disabledContentColor=");
        builder.append(disabled);
        builder.append(", containerColor=");
        StringUtils.appendFields(builder, container, ", pressedContainerColor=", pressed, ", contentSize=");
        builder.append(size);
        builder.append(", padding=");
        builder.append(pad);
        builder.append(")");
        return builder.toString();
    }
}
