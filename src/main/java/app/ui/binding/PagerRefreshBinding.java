/*
 * Binds a ConstraintLayout screen holding a ViewPager2, a SwipeRefreshLayout and a TabLayout. bind
 * looks these up in that order, then checks for tv_no_data, and builds the binding only when all
 * four are found. Any absent view ends in NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PagerRefreshBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    /** pager, under the name the orders tabs (OrdersTabsFragment) read it by. */
    public final ViewPager2 viewPagerOrders;

    public final SwipeRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public PagerRefreshBinding(
        ConstraintLayout root,
        ViewPager2 pager,
        SwipeRefreshLayout refreshLayout,
        TabLayout tabLayout
    ) {
        this.root = root;
        this.pager = pager;
        this.viewPagerOrders = pager;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    public static PagerRefreshBinding bind(View view) {
        int id;
        missingId:
        {
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id = R.id.pager);
            if (pager != null) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id = R.id.refresh_layout);
                if (refreshLayout != null) {
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id = R.id.tab_layout);
                    if (tabLayout != null) {
                        // tv_no_data must be present for bind to succeed, but the binding keeps no
                        // field for it.
                        TextView noData = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_no_data);
                        if (noData != null) {
                            // The root is cast to ConstraintLayout only after every lookup
                            // succeeds, so a missing child is reported before a wrong root type.
                            return new PagerRefreshBinding(
                                    (ConstraintLayout) view,
                                    pager,
                                    refreshLayout,
                                    tabLayout
                            );
                        }
                        // Breaking out here and falling through from any other null check both
                        // reach the throw with id set to the failed lookup; for example,
                        // R.id.tab_layout when the tab bar is absent.
                        break missingId;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
