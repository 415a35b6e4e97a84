/*
 * Spaces the items of a grid RecyclerView, giving each column a share of the spacing so that every
 * gap between neighbouring columns adds up to spacing.
 */
package app.badge;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // spanCount must be above 0. With spanCount 3 and spacing 30, includeEdge gives left/right
        // of 30/10, 20/20 and 10/30 for columns 0 to 2; without it the values are 0/20, 10/10 and
        // 20/0, and each inner gap totals 30.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;

            outRect.top = spacing;
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = spacing;
        }
    }
}
