package app.swipe;

import com.daimajia.swipe.SwipeLayout;

import app.dispatch2.SwipeItemManager;

/**
 * Lays a row out in the state its manager remembers for the row's position: every row but the
 * open one is closed.
 */
public final class SwipeLayoutListener {
    public final SwipeItemManager manager;
    public int position;

    public SwipeLayoutListener(SwipeItemManager manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    public void onLayout(SwipeLayout layout) {
        if (manager.openPosition != position) {
            layout.b(false, false);
        }
    }
}
