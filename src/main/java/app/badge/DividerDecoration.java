/*
 * Draws the divider drawable under each laid-out child of a RecyclerView. Each divider spans the
 * list's width inside its left and right padding.
 */
package app.badge;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerDecoration(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_recycler_view);
        this.divider = drawable;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The divider starts below the child's bottom margin. For example, a child with bottom
            // 100 and bottomMargin 8 gets a divider starting at y=108.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            Drawable drawable = this.divider;
            // The height comes from the drawable's intrinsic height. One drawable instance is
            // reused, and its bounds are reset before each draw.
            drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
            drawable.draw(canvas);
        }
    }
}
