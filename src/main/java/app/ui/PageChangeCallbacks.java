package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.priverel.coremark.R;

import java.util.ArrayList;

/**
 * One page change callback class serves several pagers, selected by kind (the kinds the callers
 * pass):
 * 2, 3 and 4: the media pager of FlyerDetailsFragment, FlyerInfoFragment and FlyerSetsFragment:
 * the previous and next buttons (PagerButtonClickListener) show only where there is a page to go
 * to, so the first page hides the previous button and the last page the next button.
 * 6: the order graphs pager (com.priverel.fragments.GraphsFragment): the selected page's tab becomes
 * the view model's current tab (OrderDetailViewModel2.item), which the pages observe: a chart
 * animates once its own tab shows.
 * 7: the delivery information pager (DeliveryInformationFragment): the swipe refresh layout around
 * it is enabled only while the pager is idle, so a sideways swipe does not start a refresh.
 */
public final class PageChangeCallbacks extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
                showPagerButtons(((Fragment) this.target).getView(), position);
                return;
            case 6: {
                com.priverel.fragments.GraphsFragment graphs = (com.priverel.fragments.GraphsFragment) this.target;
                graphs.getViewModel().mutableItem.setValue(((ArrayList) graphs.adapter.pages).get(position));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (this.kind == 7) {
            ((SwipeRefreshLayout) this.target).setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
        }
    }

    /**
     * The previous button shows after the first page, the next button before the last one. The
     * three flyer screens hold the same media container (iv_switch_left, pager_media,
     * iv_switch_right).
     */
    private static void showPagerButtons(View root, int position) {
        if (root == null) {
            return;
        }
        ViewPager2 pager = root.findViewById(R.id.pager_media);
        View previous = root.findViewById(R.id.iv_switch_left);
        View next = root.findViewById(R.id.iv_switch_right);
        if (pager == null || pager.getAdapter() == null || previous == null || next == null) {
            return;
        }
        int count = pager.getAdapter().getItemCount();
        previous.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(position < count - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
