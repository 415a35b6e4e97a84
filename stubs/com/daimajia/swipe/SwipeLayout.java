/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout), which the registry
 * does not serve. A frame whose first child is the surface; the row never slides open here, so
 * closing only tells the listeners. Only the members the code calls, under the names it calls
 * them by (J: swipe listeners, R: layout listeners, b(smooth, notify): close).
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    /** Swipe listeners. */
    public final List J = new ArrayList();
    /** Layout listeners; null until the first is added. */
    public List R;
    private boolean swipeEnabled = true;
    private boolean clickToClose;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view shown while the row is closed: the first child, or the layout itself. */
    public View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setClickToClose(boolean close) {
        clickToClose = close;
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    /** Closes the row (it is never open here); notify asks for the layout to be redone. */
    public void b(boolean smooth, boolean notify) {
        if (notify) {
            requestLayout();
        }
    }
}
