/*
 * Tab selection listener with two uses, picked by mode. Mode 0 turns the delivery check-in tabs
 * into stock level filters in the fragment's view model settings, and any other mode moves a
 * ViewPager to the selected tab's position. Reselect and unselect do nothing. The target is cast
 * without a check, so its type must match the mode or a ClassCastException follows.
 */
package app.ui;

import kotlin.reflect.KProperty;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.filter.StockLevelFilter;
import app.inventory4.PickingViewModel;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;

public final class DeliveryTabListener implements TabLayout.OnTabSelectedListener {
    public final int mode;
    public final Object target;

    public DeliveryTabListener(int mode, Object object) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                // A null tab becomes a null position, which matches none of the three cases and
                // changes nothing.
                Long position;
                if (tab != null) {
                    position = (long) tab.getPosition();
                } else {
                    position = null;
                }
                DeliveryCheckInDetailsFragment fragment = (DeliveryCheckInDetailsFragment) target;
                // Tab 0 and 1 filter by stock level, tab 2 removes the filter
                if (position == null || position.longValue() != 0L) {
                    if (position == null || position.longValue() != 1L) {
                        // Tabs 0 and 1 store a StockLevelFilter whose value equals the tab index,
                        // and tab 2 removes item 400 and reloads; positions above 2 are ignored.
                        if (position != null && position.longValue() == 2L) {
                            KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                            fragment.getViewModel().settings.removeAndReload(400);
                        }
                    } else {
                        KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                        PickingViewModel viewModel = fragment.getViewModel();
                        StockLevelFilter stockLevelFilter = new StockLevelFilter(1L);
                        viewModel.settings.replaceItem(stockLevelFilter);
                    }
                } else {
                    KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
                    PickingViewModel viewModel = fragment.getViewModel();
                    StockLevelFilter stockLevelFilter = new StockLevelFilter(0L);
                    viewModel.settings.replaceItem(stockLevelFilter);
                }
                return;
            }
            default: {
                // Unlike mode 0, this branch reads the tab without a null check, so a null tab
                // throws NullPointerException.
                int position = tab.getPosition();
                ((ViewPager) target).setCurrentItem(position);
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
