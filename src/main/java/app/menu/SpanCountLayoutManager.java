/*
 * Smooth scroller whose constructor int is returned as both the horizontal and the vertical snap
 * preference. It should be SNAP_TO_START (-1), SNAP_TO_ANY (0) or SNAP_TO_END (1).
 */
package app.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpanCountLayoutManager extends LinearSmoothScroller {
    public final int spanCount;

    public SpanCountLayoutManager(int i, Context context) {
        super(context);
        this.spanCount = i;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int getHorizontalSnapPreference() {
        return this.spanCount;
    }

    @Override // androidx.recyclerview.widget.e0_2
    public final int getVerticalSnapPreference() {
        return this.spanCount;
    }
}
