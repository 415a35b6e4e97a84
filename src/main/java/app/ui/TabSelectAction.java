/*
 * LiveData callback from CgoTabsFragment.observeData that relabels one tab after its status list
 * changes. Index 0 updates tab 0, and any other index updates tab 1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectAction extends Lambda implements Function1 {
    public final int tabIndex;
    public final CgoTabsFragment host;

    public TabSelectAction(CgoTabsFragment cgoTabsFragment, int i) {
        super(1);
        this.tabIndex = i;
        this.host = cgoTabsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tabIndex) {
            case 0:
                // The emitted list is only cast, never read, because configureTab recounts from
                // the view model. A value that is not a List throws ClassCastException.
                List list = (List) obj;
                CgoTabsFragment cgoTabsFragment = (CgoTabsFragment) this.host;
                TabLayout.Tab tabAt = cgoTabsFragment.getBinding().tabLayout.getTabAt(0);
                if (tabAt != null) {
                    cgoTabsFragment.configureTab(0, tabAt);
                    return Unit.INSTANCE;
                }
                // getTabAt returns null when the tab layout has no tab at that position, for
                // example before the mediator has created its tabs.
                throw new IndexOutOfBoundsException("Unknown tab position");
            default:
                List list2 = (List) obj;
                CgoTabsFragment cgoTabsFragment2 = (CgoTabsFragment) this.host;
                TabLayout.Tab tabAt2 = cgoTabsFragment2.getBinding().tabLayout.getTabAt(1);
                if (tabAt2 != null) {
                    cgoTabsFragment2.configureTab(1, tabAt2);
                    return Unit.INSTANCE;
                }
                throw new IndexOutOfBoundsException("Unknown tab position");
        }
    }
}
