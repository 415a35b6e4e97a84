package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priverel.custom_views.AppSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Four constructors fill the same three fields, and each overload maps its arguments differently,
 * so read the assignments rather than the parameter names.
 */
public final class PagerTabsBinding implements ViewBinding {

    public final View layout;
    public final Object tabLayout;
    public final Object refreshLayout;

    /**
     * The second and third views of the three-view constructor under the names the cut-off time
     * row reads (its hour and its weekday); null for the other constructors.
     */
    public View firstView;
    public View secondView;

    /**
     * The same two views under the names the dialogs read: the password field (sync point
     * authorization) and the hour and minute pickers (alert period).
     */
    public View primaryView;
    public View secondaryView;

    /**
     * The flyer sets order preview's submit button and toolbar (the same as layout and tabLayout)
     * under the names its fragment reads; set by the expansion-layout constructor only.
     */
    public View fabSubmit;

    /**
     * The invoice date header's select-all icon and date text (header_sticky_invoices), the
     * second and third views of the three-view constructor.
     */
    public View ivSelectAll;
    public View tvHeaderName;
    public Object toolbarOrderSetsPreview;

    public PagerTabsBinding(
            View layout,
            View refreshLayout,
            View tabLayout
    ) {
        this.layout = layout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.firstView = refreshLayout;
        this.secondView = tabLayout;
        this.ivSelectAll = refreshLayout;
        this.tvHeaderName = tabLayout;
        this.primaryView = refreshLayout;
        this.secondaryView = tabLayout;
    }

    /**
     * expansionLayout is not stored; refreshLayout receives the argument named tabLayout and
     * tabLayout receives arrow.
     */
    public PagerTabsBinding(ConstraintLayout expansionLayout, View nestedViewRoot, Object tabLayout, Object arrow) { this.layout = nestedViewRoot; this.refreshLayout = tabLayout; this.tabLayout = arrow;
        this.fabSubmit = nestedViewRoot;
        this.toolbarOrderSetsPreview = arrow;
    }

    /**
     * The argument named tabLayout is not stored.
     */
    public PagerTabsBinding(ViewGroup negativeAction, Object tabLayout, ViewGroup positiveAction, View titleView) { this.layout = negativeAction; this.refreshLayout = positiveAction; this.tabLayout = titleView;    }

    /**
     * pickingListVpCategories is accepted but not stored.
     */
    public PagerTabsBinding(ConstraintLayout rootView, AppSwipeRefreshLayout pickingListRefreshLayout, TabLayout pickingListTlCategoryTabs, ViewPager pickingListVpCategories) {
        layout  = rootView;
        refreshLayout = pickingListRefreshLayout;
        tabLayout  = pickingListTlCategoryTabs;
    }
}
