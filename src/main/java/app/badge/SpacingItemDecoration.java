/*
 * Adds spacing to RecyclerView items in one of four ways picked by mode: side margins, a gap after
 * the last item, gaps between rows, or a gap under each item.
 */
package app.badge;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int mode;

    public SpacingItemDecoration(int spacing, int mode) {
        super();
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");

                outRect.left = this.spacing;
                outRect.right = this.spacing;
         break;
            case 1:
                // The base call zeroes outRect, so every item but the last keeps no offset;
                // requiring itemCount above 0 keeps an empty list from matching position -1.
                super.getItemOffsets(outRect, view, parent, state);
                int itemCount = state.getItemCount();

                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemCount > 0 && itemPosition == itemCount - 1) {
                    outRect.bottom = this.spacing;
                }
         break;
            case 2:
                int position = parent.getChildAdapterPosition(view);
                // Only the first item gets a top gap while every item gets a bottom one, so with
                // spacing 8 the list has 8 above, 8 between items and 8 below.
                outRect.top = position == 0 ? this.spacing : 0;
                outRect.bottom = this.spacing;
         break;
            default:
                int spanCount = 1;
                // spanCount is fixed at 1, so column is always 0: left is 0 and right is spacing
                // minus spacing, also 0, leaving only the bottom gap.
                int column = parent.getChildAdapterPosition(view) % spanCount;
                outRect.left = column * this.spacing;
                outRect.right = this.spacing - (column + 1) * this.spacing;
                outRect.bottom = this.spacing;
                break;
        }
    }

}
