package app.menu;

/**
 * Every kind does the same thing; kind only tells the creators apart (0 text, 1 anchor, 2
 * ordered-by).
 */
public final class TooltipDismisser {
    public final int kind;
    public final ml.u_2 tooltip;

    public TooltipDismisser(ml.u_2 tooltipHolder, int i) {
        this.kind = i;
        this.tooltip = tooltipHolder;
    }

    public final void dismiss() {
        // Closes the popup if one is showing, then clears the holder, so a second dismiss does
        // nothing.
        switch (kind) {
            case 0:
                ml.u_2 tooltip = this.tooltip;
                u6.e_2 tooltipPopup = (u6.e_2) tooltip.q;
                if (tooltipPopup != null) {
                    tooltipPopup.a();
                }
                tooltip.q = null;
                return;
            case 1:
                ml.u_2 tooltip2 = this.tooltip;
                u6.e_2 tooltipPopup2 = (u6.e_2) tooltip2.q;
                if (tooltipPopup2 != null) {
                    tooltipPopup2.a();
                }
                tooltip2.q = null;
                return;
            case 2:
                ml.u_2 tooltip3 = this.tooltip;
                u6.e_2 tooltipPopup3 = (u6.e_2) tooltip3.q;
                if (tooltipPopup3 != null) {
                    tooltipPopup3.a();
                }
                tooltip3.q = null;
                return;
            case 3:
                ml.u_2 tooltip4 = this.tooltip;
                u6.e_2 tooltipPopup4 = (u6.e_2) tooltip4.q;
                if (tooltipPopup4 != null) {
                    tooltipPopup4.a();
                }
                tooltip4.q = null;
                return;
            default:
                ml.u_2 tooltip5 = this.tooltip;
                u6.e_2 tooltipPopup5 = (u6.e_2) tooltip5.q;
                if (tooltipPopup5 != null) {
                    tooltipPopup5.a();
                }
                tooltip5.q = null;
                return;
        }
    }
}
