/*
 * Configures pager tabs and handles a badge dismissal callback, with the integer kind fixed at
 * construction choosing the behaviour. For kinds 21 through 23, onConfigureTab gives the tab at
 * position 0 the image indicator icon and every other position the video indicator icon, while
 * other kinds leave the tab as it is.
 */
package app.dispatch;



import com.priverel.coremark.R;

import app.ui.PagerTabFragment;


import com.google.android.material.tabs.TabLayout;
import com.priverel.utils.ui.SmallBadgeView;
import com.google.android.material.tabs.TabLayoutMediator;




import kotlin.reflect.KProperty;





public final class DispatchAdapter implements TabLayoutMediator.TabConfigurationStrategy, app.badge.DismissCallback {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Kinds 21, 22 and 23 have identical branches, so a tab at position 2 gets the video icon
        // under any of them.
        switch (this.kind) {
            case 20:
                KProperty[] toteItemArr = PagerTabFragment.$$delegatedProperties;
                return;
            case 21:
                // The position is only compared with zero, so with three tabs, positions 1 and 2
                // both show the video icon.
                if (i == 0) {
                    tab.setIcon(R.drawable.tab_indicator_image);
                    return;
                } else {
                    tab.setIcon(R.drawable.tab_indicator_video);
                    return;
                }
            case 22:
                if (i == 0) {
                    tab.setIcon(R.drawable.tab_indicator_image);
                    return;
                } else {
                    tab.setIcon(R.drawable.tab_indicator_video);
                    return;
                }
            case 23:
                if (i == 0) {
                    tab.setIcon(R.drawable.tab_indicator_image);
                    return;
                } else {
                    tab.setIcon(R.drawable.tab_indicator_video);
                    return;
                }
            default:
                return;
        }
    }


    @Override // app.badge.DismissCallback
    public void onDismissed() {
        int i = SmallBadgeView.DEFAULT_VALUE;
    }
}
