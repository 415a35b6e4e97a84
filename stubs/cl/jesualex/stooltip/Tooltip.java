// Stand-in for cl.jesualex.stooltip.Tooltip (jesualex's STooltip, served from JitPack, not by the
// registry): a tooltip over an activity, next to its anchor view. Tooltip.on(view) gives the
// TooltipBuilder the app configures and shows it with. Shown, the box sits in a PopupWindow
// above or below the anchor (its Position), centred on it and kept lMargin from the screen's
// sides; a tap on it or outside it closes it, and closing calls the listener given to show.
// The members keep the names the app calls them by: the box is a (and view), closing is a()
// (and dismiss(), hide()).
package cl.jesualex.stooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

public class Tooltip {

    /** The tooltip's box. */
    public final TooltipView a;
    /** The tooltip's box (the same as a). */
    public final TooltipView view;
    private final Activity activity;
    private final View refView;
    private PopupWindow popup;

    public Tooltip(Activity activity, View refView) {
        this.activity = activity;
        this.refView = refView;
        this.a = new TooltipView(activity);
        this.view = a;
    }

    /** A tooltip for refView, whose context must lead to an Activity. */
    public static TooltipBuilder on(View refView) {
        Context context = refView.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("refView is not in an Activity");
        }
        return new TooltipBuilder(new Tooltip((Activity) context, refView));
    }

    /** Shows the box next to the anchor; listener (may be null) runs when the tooltip closes. */
    public void show(Function0 listener) {
        if (popup != null || activity.isFinishing()) {
            return;
        }
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int margin = a.getLMargin$stooltip_release();
        a.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, screenWidth - 2 * margin), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = a.getMeasuredWidth();
        int height = a.getMeasuredHeight();
        int[] location = new int[2];
        refView.getLocationOnScreen(location);
        int x = location[0] + (refView.getWidth() - width) / 2;
        x = Math.max(margin, Math.min(x, screenWidth - margin - width));
        int y = a.getPosition$stooltip_release() == Position.TOP
                ? location[1] - height : location[1] + refView.getHeight();
        popup = new PopupWindow(a, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            popup = null;
            if (listener != null) {
                listener.invoke();
            }
        });
        a.setOnClickListener(v -> a());
        popup.showAtLocation(refView, Gravity.NO_GRAVITY, x, y);
    }

    /** Closes the tooltip if it is showing. */
    public void a() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /** Closes the tooltip if it is showing (as a()). */
    public void dismiss() {
        a();
    }

    /** Closes the tooltip if it is showing (as a()). */
    public void hide() {
        a();
    }
}
