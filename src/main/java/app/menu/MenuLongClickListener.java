/*
 * Shows a tooltip below a view on long click and replaces any tooltip already kept in a shared
 * holder. The old tooltip is dismissed first. A new one is then shown at the bottom position with
 * the stored offsets and a TooltipDismisser built on the same holder. The new tooltip is written
 * back into the holder. Kind 0 uses the Activity host as the context; any other kind treats the
 * host as a Fragment.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import cl.jesualex.stooltip.Position;
import cl.jesualex.stooltip.Tooltip;

public final class MenuLongClickListener implements View.OnLongClickListener {

    // 0: host is an Activity, otherwise host is a Fragment
    public final int kind;
    public final Ref.ObjectRef holder;
    public final Object host;
    public final View view;
    public final int xOffset;
    public final int yOffset;

    public MenuLongClickListener(Ref.ObjectRef holder, Object host, View view, int xOffset, int yOffset, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.host = host;
        this.view = view;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * Both branches return true, telling Android the long click was consumed. The tooltip is
     * anchored on the view captured at construction, not on the view passed in.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                Tooltip tooltip = (Tooltip) holder.element;
                if (tooltip != null) {
                    tooltip.dismiss();
                }
                Position position = Position.BOTTOM;
                TooltipDismisser callbacks = new TooltipDismisser(holder, 3);
                holder.element =
                        ViewUtils.showTooltip((Activity) host, this.view, xOffset, yOffset, null,
                                position, callbacks).tooltip;
                return true;
            }
            default: {
                Fragment fragment = (Fragment) host;
                // requireContext throws IllegalStateException if the fragment is not attached.
                // This happens before the held tooltip is dismissed.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Tooltip tooltip = (Tooltip) holder.element;
                if (tooltip != null) {
                    tooltip.dismiss();
                }
                Position position = Position.BOTTOM;
                Ref.ObjectRef tooltipHolder = holder;
                TooltipDismisser callbacks = new TooltipDismisser(tooltipHolder, 4);
                holder.element = ViewUtils.showTooltip(context, this.view, xOffset, yOffset, null, position, callbacks).tooltip;
                return true;
            }
        }
    }
}
