/*
 * Moves a ViewPager2 one page back or forward with a smooth scroll when a view is clicked, the
 * direction fixed by the action number given at construction.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPager2 viewPager;

    public PagerButtonClickListener(ViewPager2 viewPager2, int i) {
        this.action = i;
        this.viewPager = viewPager2;
    }

    @Override
    public final void onClick(View v) {
        ViewPager2 viewPager2 = viewPager;
        // Actions 0, 2 and 4 go back one page; 1, 3 and any other value go forward one page.
        switch (action) {
            case 0:
                // Throws if the pager captured at construction was null.
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                // No bounds check here: on page 0 this asks for page -1, and ViewPager2 clamps the
                // target to the adapter's range.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                break;
        }
    }
}
