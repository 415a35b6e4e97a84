/*
 * Long-click listener that shows a tooltip above a text view through ViewUtils.showTooltip,
 * passing the fmt_ordered_by string resource, param and the theme_primary_disabled color. The
 * shared holder keeps the shown tooltip. A kind-2 TooltipDismisser clears the old tooltip first
 * and is then handed to the new one.
 */
package app.menu;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.util.ViewUtils;

import cl.jesualex.stooltip.Position;

import com.priverel.coremark.R;

public final class OrderedByTooltip implements View.OnLongClickListener {
    public final View anchor;
    public final Ref.ObjectRef tooltip;
    public final int messageRes;
    public final String param;

    public OrderedByTooltip(Ref.ObjectRef tooltipHolder, TextView textView, String str) {
        this.tooltip = tooltipHolder;
        this.anchor = textView;
        this.messageRes = R.string.fmt_ordered_by;
        this.param = str;
    }

    /**
     * The clicked view argument is ignored, and anchor decides where the tooltip goes. Returning
     * true consumes the long click.
     */
    @Override
    public final boolean onLongClick(View view) {
        Ref.ObjectRef tooltip = this.tooltip;
        View view2 = this.anchor;
        String str = this.param;
        Context context = view2.getContext();
        Position position = Position.TOP;
        TooltipDismisser dismisser = new TooltipDismisser(tooltip, 2);
        // A tooltip still showing from an earlier long click is closed first.
        dismisser.dismiss();
        tooltip.element = ViewUtils.showTooltip(context, view2, this.messageRes, R.color.theme_primary_disabled, str, position, dismisser).tooltip;
        return true;
    }
}
