// Stand-in for cl.jesualex.stooltip.TooltipBuilder (jesualex's STooltip, served from JitPack, not
// by the registry): what Tooltip.on(view) gives; the app sets the look on the tooltip's box
// (tooltip.a / builder.view) and shows it. The members keep the names the app calls them by.
package cl.jesualex.stooltip;

import kotlin.jvm.functions.Function0;

public class TooltipBuilder {

    /** The tooltip this builder shows. */
    public final Tooltip tooltip;
    /** The tooltip this builder shows (the same as tooltip). */
    public final Tooltip builder;

    public TooltipBuilder(Tooltip tooltip) {
        this.tooltip = tooltip;
        this.builder = tooltip;
    }

    /**
     * Shows the tooltip; listener (may be null) runs when it closes. overlayColor is the colour
     * over the screen behind the tooltip, which the app gives transparent; none is drawn here.
     */
    public TooltipBuilder show(int overlayColor, Function0 listener) {
        tooltip.show(listener);
        return this;
    }

    /** Shows the tooltip (as show). */
    public TooltipBuilder setOnDismiss(int overlayColor, Function0 listener) {
        return show(overlayColor, listener);
    }
}
