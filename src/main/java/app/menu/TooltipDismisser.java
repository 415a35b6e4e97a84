package app.menu;

import kotlin.jvm.internal.Ref;

/**
 * Every kind does the same thing; kind only tells the creators apart (0 text, 1 anchor, 2
 * ordered-by).
 */
public final class TooltipDismisser {
    public final int kind;
    public final Ref.ObjectRef tooltip;

    public TooltipDismisser(Ref.ObjectRef tooltipHolder, int i) {
        this.kind = i;
        this.tooltip = tooltipHolder;
    }

    public final void dismiss() {
        // Closes the popup if one is showing, then clears the holder, so a second dismiss does
        // nothing.
        switch (kind) {
            case 0:
                Ref.ObjectRef tooltip = this.tooltip;
                u6.e_2 tooltipPopup = (u6.e_2) tooltip.element;
                if (tooltipPopup != null) {
                    tooltipPopup.a();
                }
                tooltip.element = null;
                return;
            case 1:
                Ref.ObjectRef tooltip2 = this.tooltip;
                u6.e_2 tooltipPopup2 = (u6.e_2) tooltip2.element;
                if (tooltipPopup2 != null) {
                    tooltipPopup2.a();
                }
                tooltip2.element = null;
                return;
            case 2:
                Ref.ObjectRef tooltip3 = this.tooltip;
                u6.e_2 tooltipPopup3 = (u6.e_2) tooltip3.element;
                if (tooltipPopup3 != null) {
                    tooltipPopup3.a();
                }
                tooltip3.element = null;
                return;
            case 3:
                Ref.ObjectRef tooltip4 = this.tooltip;
                u6.e_2 tooltipPopup4 = (u6.e_2) tooltip4.element;
                if (tooltipPopup4 != null) {
                    tooltipPopup4.a();
                }
                tooltip4.element = null;
                return;
            default:
                Ref.ObjectRef tooltip5 = this.tooltip;
                u6.e_2 tooltipPopup5 = (u6.e_2) tooltip5.element;
                if (tooltipPopup5 != null) {
                    tooltipPopup5.a();
                }
                tooltip5.element = null;
                return;
        }
    }
}
