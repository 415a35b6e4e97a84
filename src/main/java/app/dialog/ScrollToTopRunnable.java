/*
 * Scrolls a RecyclerView straight to its first position when run.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {
    /**
     * The mode only chooses among three identical branches; any value, including ones other than 0
     * and 1, scrolls to the top.
     */
    public final int mode;
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(int i, RecyclerView recyclerView) {
        this.mode = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecyclerView recyclerView = this.recyclerView;
                // Each branch fails fast on a null view before scrolling, and scrollToPosition
                // jumps there without animation.
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                recyclerView.scrollToPosition(0);
                return;
            case 1:
                RecyclerView recyclerView2 = this.recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView2, "$recyclerView");
                recyclerView2.scrollToPosition(0);
                return;
            default:
                RecyclerView recyclerView3 = this.recyclerView;
                Intrinsics.checkNotNullParameter(recyclerView3, "$recyclerView");
                recyclerView3.scrollToPosition(0);
                return;
        }
    }
}
