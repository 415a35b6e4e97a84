/*
 * Holds the delivery information pager, its WormDotsIndicator, the refresh button and the swipe
 * refresh layout as final fields copied unchanged from the same-named constructor arguments. The
 * three Group fields are ConstraintLayout groups, so showing or hiding one changes every view it
 * references at once. dotsIndicator is the indicator itself, while wormDotsIndicatorGroup is a
 * separate group object.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.custom_views.AppSwipeRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The delivery information pager with its dots indicator, refresh button and placeholder.
 */
public final class FragmentDeliveryInformationBinding implements ViewBinding {

  public final WormDotsIndicator dotsIndicator;
  public final ExtendedFloatingActionButton fabRefresh;
  public final Group loadingGroup;
  public final Group placeholderGroup;
  public final AppSwipeRefreshLayout swDeliveryInfo;
  public final ViewPager2 vpDeliveryInfo;
  public final Group wormDotsIndicatorGroup;

  public FragmentDeliveryInformationBinding(WormDotsIndicator dotsIndicator, ExtendedFloatingActionButton fabRefresh, Group loadingGroup, Group
      placeholderGroup, AppSwipeRefreshLayout swDeliveryInfo, ViewPager2 vpDeliveryInfo, Group
      wormDotsIndicatorGroup) {
    this.dotsIndicator = dotsIndicator;
    this.fabRefresh = fabRefresh;
    this.loadingGroup = loadingGroup;
    this.placeholderGroup = placeholderGroup;
    this.swDeliveryInfo = swDeliveryInfo;
    this.vpDeliveryInfo = vpDeliveryInfo;
    this.wormDotsIndicatorGroup = wormDotsIndicatorGroup;
  }
}
