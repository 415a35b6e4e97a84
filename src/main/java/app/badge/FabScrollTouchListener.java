/*
 * Watches finger movement on a scrolling view and hands each upward or downward move to a
 * FabVisibilityAction, built in mode 0 for an extended button and mode 1 for a plain one.
 */
package app.badge;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import scrolling.CreditCalculator;

public final class FabScrollTouchListener implements View.OnTouchListener {
    /**
     * Y of the previous move event; it starts at 0, and an unchanged Y calls neither action.
     */
    public int lastY;
    public final CreditCalculator visibilityAction;
    public FabScrollTouchListener(ExtendedFloatingActionButton extendedFab) {
        this.visibilityAction = new FabVisibilityAction(extendedFab, 0);
    }

    public FabScrollTouchListener(FloatingActionButton fab) {
        this.visibilityAction = new FabVisibilityAction(fab, 1);
    }


    // Reports each upward or downward finger movement to the button action.
    public final boolean onTouch(View view, MotionEvent motion) {
        if (motion.getAction() == MotionEvent.ACTION_MOVE) {
            int currentY = (int) motion.getY();
            if (currentY < this.lastY) {
                this.visibilityAction.onMoveUp();
            }

            if (currentY > this.lastY) {
                this.visibilityAction.onMoveDown();
            }

            this.lastY = currentY;
        }

        // Returning false leaves the touch unconsumed, so the view still scrolls.
        return false;
    }
}
