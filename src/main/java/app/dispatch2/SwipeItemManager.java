package app.dispatch2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Swipe state of a list's rows (the daimajia SwipeItemMangerImpl fields): mode 1 keeps one row
 * open, openPosition is that row (-1 for none), openLayouts and shownLayouts hold the open and the
 * bound SwipeLayouts, adapter is the list's adapter. CgoDraftAdapter fills it when it is created;
 * the row listeners (app.swipe) read and update it.
 */
public final class SwipeItemManager {
    public int mode;
    public int openPosition = -1;
    public Set openLayouts;
    public Set shownLayouts;
    public RecyclerView.Adapter adapter;
}
