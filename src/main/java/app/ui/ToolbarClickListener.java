/*
 * Click handler for LocationsFragment's toolbar, with two behaviors chosen by an action number.
 * Action 0 clears the search field and hides the keyboard. Any other value acts on the first
 * location in the adapter's list: it navigates to the price book if that location is already
 * current, or selects the location otherwise.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.adapters.ItemPresenceChecker;
import app.badge.NavItemRouter;
import app.db.helpers.AppUtils;
import app.home.menu.LocationItem;
import app.session.StoreLocationManager;
import com.priverel.fragments.PriceBookFragment;

import java.util.ArrayList;

public final class ToolbarClickListener implements View.OnClickListener {

  public final int action;
  public final LocationsFragment fragment;

  public ToolbarClickListener(LocationsFragment locationsFragment, int i) {
    this.action = i;
    this.fragment = locationsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    LocationsFragment locationsFragment = this.fragment;
    switch (i) {
      case 0:
        SearchFragmentSpec navItem = LocationsFragment.Companion;
        // Fails fast if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(locationsFragment, "this$0");
        ((EditText) locationsFragment.getBinding().searchToolbar.searchField)
            .getText()
            .clear();
        FragmentActivity fragmentActivity = locationsFragment
            .requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        AppUtils.hideKeyboard(fragmentActivity);
        break;
      default:
        SearchFragmentSpec navItem2 = LocationsFragment.Companion;
        Intrinsics.checkNotNullParameter(locationsFragment, "this$0");
        // The adapter payload must be an ItemPresenceChecker whose s is an ArrayList of
        // LocationItem, or these casts throw ClassCastException.
        ItemPresenceChecker itemPresenceChecker = (ItemPresenceChecker) locationsFragment.adapter
            .payload;
        ArrayList arrayList = (ArrayList) itemPresenceChecker.s;
        // An empty list yields -1, so unless the session's location is also -1, selectLocation is
        // called with -1.
        int locationId = ((arrayList.isEmpty()) ? -1
            : ((LocationItem) arrayList.get(0)).locationId);
        int currentLocationId = locationsFragment.getViewModel().session.getLocationId();
        // Same location: navigation happens only while the router's current main item is the
        // locations nav item, so a click from any other screen does nothing.
        if (locationId == currentLocationId) {
          NavItemRouter navItemRouter = locationsFragment.getViewModel().userRepository;
          if (Intrinsics.areEqual(
              navItemRouter.mainItems.getValue(),
              LocationsFragment.Companion)) {
            navItemRouter.navigate(
                PriceBookFragment.priceBookFragmentNavItem);
          }
        } else {
          // Different location: the price book nav item is passed along with the new location ID.
          StoreLocationManager storeLocationManager = locationsFragment
              .getViewModel().notifications;
          Intrinsics.checkNotNullExpressionValue(storeLocationManager, "locationsManager");
          // 4 is the default-argument mask
          StoreLocationManager.selectLocation(
              storeLocationManager,
              locationId,
              PriceBookFragment.priceBookFragmentNavItem,
              4);
        }
        break;
    }
  }
}
