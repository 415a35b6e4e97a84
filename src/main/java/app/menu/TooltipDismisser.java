/*
 * Handles a tooltip kept in a Ref.ObjectRef that is shared with the listener showing it. dismiss
 * calls a() on the stored Tooltip when one is present, then empties the holder. Listeners call
 * dismiss directly before showing a new tooltip, and they also register this object so that invoke
 * repeats the same steps later.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import cl.jesualex.stooltip.Tooltip;

/**
 * Every kind does the same thing; kind only tells the creators apart (0 text, 1 anchor, 2
 * ordered-by).
 * Kinds 3 and 4 are the menu items' tooltips (MenuLongClickListener, activity and fragment).
 * The tooltip calls it when it closes (invoke).
 */
public final class TooltipDismisser implements Function0 {
    public final int kind;
    /**
     * Read when dismiss runs, not at construction. Whatever tooltip the holder has at that moment
     * is the one handled, including one stored after this object was created.
     */
    public final Ref.ObjectRef tooltip;

    public TooltipDismisser(Ref.ObjectRef tooltipHolder, int i) {
        this.kind = i;
        this.tooltip = tooltipHolder;
    }

    @Override
    public final Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Calling it again, or with an empty holder, only sets null again.
     */
    public final void dismiss() {
        switch (kind) {
            case 0:
                Ref.ObjectRef tooltip = this.tooltip;
                Tooltip tooltipPopup = (Tooltip) tooltip.element;
                if (tooltipPopup != null) {
                    tooltipPopup.a();
                }
                // Clearing the holder after the call means a later long click finds no stale
                // tooltip.
                tooltip.element = null;
                return;
            case 1:
                Ref.ObjectRef tooltip2 = this.tooltip;
                Tooltip tooltipPopup2 = (Tooltip) tooltip2.element;
                if (tooltipPopup2 != null) {
                    tooltipPopup2.a();
                }
                tooltip2.element = null;
                return;
            case 2:
                Ref.ObjectRef tooltip3 = this.tooltip;
                Tooltip tooltipPopup3 = (Tooltip) tooltip3.element;
                if (tooltipPopup3 != null) {
                    tooltipPopup3.a();
                }
                tooltip3.element = null;
                return;
            case 3:
                Ref.ObjectRef tooltip4 = this.tooltip;
                Tooltip tooltipPopup4 = (Tooltip) tooltip4.element;
                if (tooltipPopup4 != null) {
                    tooltipPopup4.a();
                }
                tooltip4.element = null;
                return;
            default:
                Ref.ObjectRef tooltip5 = this.tooltip;
                Tooltip tooltipPopup5 = (Tooltip) tooltip5.element;
                if (tooltipPopup5 != null) {
                    tooltipPopup5.a();
                }
                tooltip5.element = null;
                return;
        }
    }
}
