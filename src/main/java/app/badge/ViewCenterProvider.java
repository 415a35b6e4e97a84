/*
 * ShowcaseView Target that points at the center of a view. It also has a helper that finds a
 * child's offset within a ScrollView's content.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.github.amlcurran.showcaseview.targets.Target;

public final class ViewCenterProvider implements Target {
    public final View view;

    public ViewCenterProvider(View view) {
        this.view = view;
    }

    /**
     * Walks from child up through its parents, adding each child's left and top to point, and
     * stops after adding the child whose parent is scrollView; pass child.getParent() as parent
     * and a zeroed point. Example: a button at top 40 in a layout at top 500 placed directly in
     * scrollView gives y = 540. A parent that is not a ViewGroup ends the walk early, and a null
     * grandparent throws NullPointerException.
     */
    public static void accumulateOffset(ScrollView scrollView, ViewParent parent, View child, Point point) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (parent instanceof ViewGroup) {
            point.x = child.getLeft() + point.x;
            point.y = child.getTop() + point.y;
            if (Intrinsics.areEqual(parent, scrollView)) {
                return;
            }
            ViewParent grandParent = ((ViewGroup) parent).getParent();
            Intrinsics.checkNotNullExpressionValue(grandParent, "getParent(...)");
            accumulateOffset(scrollView, grandParent, (View) parent, point);
        }
    }

    @Override
    public final Point getPoint() {
        int[] iArr = new int[2];
        this.view.getLocationInWindow(iArr);
        // Center in window coordinates: a view at (100, 300) sized 200 by 80 gives (200, 340).
        return new Point((this.view.getWidth() / 2) + iArr[0], (this.view.getHeight() / 2) + iArr[1]);
    }
}
