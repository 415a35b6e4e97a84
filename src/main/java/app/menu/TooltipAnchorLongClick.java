/*
 * Long-click listener that shows the messageRes string as a tooltip above anchor through
 * ViewUtils.showTooltip, with no extra text. The holder is shared. A kind-1 TooltipDismisser
 * clears any earlier tooltip first and is then passed to the new one.
 */
package app.menu;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.view.View;

import app.ui.util.ViewUtils;

import cl.jesualex.stooltip.Position;

import com.priverel.coremark.R;

public final class TooltipAnchorLongClick implements View.OnLongClickListener {
    public final View anchor;
    public final Ref.ObjectRef tooltip;
    public final int messageRes;

    public TooltipAnchorLongClick(Ref.ObjectRef tooltipHolder, View view, int i) {
        this.tooltip = tooltipHolder;
        this.anchor = view;
        this.messageRes = i;
    }

    /**
     * The view argument is ignored. Returning true consumes the long click, so no other long-click
     * handling runs.
     */
    @Override
    public final boolean onLongClick(View view) {
        Ref.ObjectRef tooltip = this.tooltip;
        View view2 = this.anchor;
        Context context = view2.getContext();
        Position position = Position.TOP;
        TooltipDismisser dismisser = new TooltipDismisser(tooltip, 1);
        // A tooltip still showing from an earlier long click is closed first.
        dismisser.dismiss();
        tooltip.element = ViewUtils.showTooltip(context, view2, this.messageRes, R.color.theme_primary_disabled, null, position, dismisser).tooltip;
        return true;
    }
}
