/*
 * Turns a touch outside a dialog's content into an outside touch for the dialog. onTouch finds the
 * content bounds, shifted by the rect's left and top from the constructor. A touch inside those
 * bounds is left unconsumed. A touch outside is copied and rewritten so the dialog's own handling
 * treats it as outside its window, and the dialog's result is returned.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismisser implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * The platform's scaled window touch slop, read once, used to push the rewritten touch past
     * the dialog's out-of-bounds margin.
     */
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int contentLeft = findViewById.getLeft() + this.left;
        int contentTop = findViewById.getTop() + this.top;
        RectF rectF = new RectF(contentLeft, contentTop, findViewById.getWidth() + contentLeft, findViewById.getHeight() + contentTop);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content are forwarded to the dialog as outside touches
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN at minus slop minus one on both axes. With a
        // slop of 8 it lands at (-9, -9), just past the margin the dialog's out-of-bounds test
        // allows.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = -this.touchSlop;
            obtain.setLocation(i - 1, i - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
