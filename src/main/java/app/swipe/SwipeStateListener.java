package app.swipe;

import java.util.HashSet;

import com.daimajia.swipe.SwipeLayout;

import app.dispatch2.SwipeItemManager;

/**
 * Remembers which row is open. In mode 1 one row is open at a time: a row that starts to open
 * closes the others, and the manager's openPosition follows the open row.
 */
public final class SwipeStateListener {
    public final SwipeItemManager manager;
    public int position;

    public SwipeStateListener(SwipeItemManager manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    public void onStartOpen(SwipeLayout layout) {
        if (manager.mode == 1) {
            closeAllExcept(layout);
        }
    }

    public void onOpen(SwipeLayout layout) {
        if (manager.openLayouts == null) {
            manager.openLayouts = new HashSet();
        }
        manager.openLayouts.add(layout);
        if (manager.mode == 1) {
            closeAllExcept(layout);
            manager.openPosition = position;
        }
    }

    public void onClose(SwipeLayout layout) {
        if (manager.openLayouts != null) {
            manager.openLayouts.remove(layout);
        }
        if (manager.mode == 1 && manager.openPosition == position) {
            manager.openPosition = -1;
        }
    }

    /** Closes every bound row but layout. */
    public void closeAllExcept(SwipeLayout layout) {
        if (manager.shownLayouts == null) {
            return;
        }
        for (Object shown : manager.shownLayouts) {
            if (shown != layout) {
                ((SwipeLayout) shown).b(true, false);
            }
        }
    }
}
