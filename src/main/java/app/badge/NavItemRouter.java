package app.badge;

import app.listeners2.DetailLauncher;
import app.livedata.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NavItemRouter {
    public final SingleLiveEvent mainList;
    public final SingleLiveEvent mainItems;
    public final SingleLiveEvent secondaryList;
    public final SingleLiveEvent secondaryItems;
    /** mainList (fragment items) and secondaryList (activity items) under the names the price book screen observes. */
    public final SingleLiveEvent fragmentNavigation;
    public final SingleLiveEvent activityNavigation;

    /**
     * mainItems is the same object as mainList, and secondaryItems the same as secondaryList, so
     * each pair sees the same posts.
     */
    public NavItemRouter() {
        SingleLiveEvent liveEvent = new SingleLiveEvent();
        this.mainList = liveEvent;
        this.mainItems = liveEvent;
        this.secondaryList = new SingleLiveEvent();
        this.secondaryItems = this.secondaryList;
        this.fragmentNavigation = this.mainList;
        this.activityNavigation = this.secondaryList;
    }

    /** routeNavItem under the name the screens open a fragment item by. */
    public final void navigate(NavItem navItem) {
        routeNavItem(navItem);
    }

    /** routeNavItem under the name the screens start a detail launcher by. */
    public final void launch(NavItem navItem) {
        routeNavItem(navItem);
    }

    public final void routeNavItem(NavItem navItem) {
        Intrinsics.checkNotNullParameter(navItem, "navItem");
        // FragmentNavItem is checked first, so an item of both types goes only to mainList. Items
        // of neither type are dropped.
        if (navItem instanceof FragmentNavItem) {
            this.mainList.postValue(navItem);
        } else if (navItem instanceof DetailLauncher) {
            this.secondaryList.postValue(navItem);
        }
    }

}
