/*
 * Defers drawer navigation until the drawer has finished closing. onDrawerClosed reads the pending
 * DispatchHandler from the AppDrawerLayout; its first value is a DrawerItem and its second a
 * PriceBookActivity. The item's ordinal picks a fragment to pass to navigateTo, an activity to
 * start, or a log-out confirmation dialog, and the pending value is then cleared. The opened and
 * slide callbacks only null-check their argument.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.activity.LocationInfoActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.SettingsActivity;
import com.priverel.activity.UserProfileActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.utils.ui.AppDrawerLayout;

import app.delivery.DeliveryInformationFragment;
import app.dispatch.DispatchHandler;
import app.inventory2.ActionClickListener;
import app.ui.AllCreditsFragment;
import app.ui.AllDeliveryCheckInsFragment;
import app.ui.AllInventoriesFragment;
import app.ui.CgoTabsFragment;
import app.ui.CompanionHost;
import app.ui.CreditReconciliationFragment;
import app.ui.DeliveryCheckInsFragment;
import app.ui.NotificationsPage;
import app.ui.ExpoFlyersListFragment;
import app.ui.FlyersListFragment;
import app.ui.FragmentRegistry;
import app.ui.InventoriesFragment;
import app.ui.LocationsFragment;
import app.ui.NewItemsListFragment;
import app.ui.ObjectHolder;
import app.ui.ExpoFlyersFragmentSpec;
import app.ui.ReasonsHolder;
import app.ui.ResetDefaults;
import app.ui.RetailPriceChangesFragment;
import app.ui.SmartSetListFragment;
import app.ui.TabLayoutFragment;

/**
 * Of the drawer callbacks, only onDrawerClosed does work: it runs the action queued in
 * drawerLayout.drawerListener, then clears it.
 */
public final class DrawerListener implements DrawerLayout.DrawerListener {
    /**
     * This listener only reads and clears the layout's drawerListener field; it never sets it.
     */
    public final AppDrawerLayout drawerLayout;

    public DrawerListener(AppDrawerLayout appDrawerLayout) {
        this.drawerLayout = appDrawerLayout;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Kotlin null check that throws NullPointerException if drawerView is null; nothing else
        // here changes state.
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        int defaultFlag = AppDrawerLayout.DEFAULT_FLAG;
        this.drawerLayout.getClass();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        int defaultFlag = AppDrawerLayout.DEFAULT_FLAG;
        AppDrawerLayout appDrawerLayout = this.drawerLayout;
        appDrawerLayout.getClass();
        // Null when nothing is pending, in which case only the clearing at the end runs.
        DispatchHandler dispatchHandler = appDrawerLayout.drawerListener;
        if (dispatchHandler != null) {
            Handler handler = PriceBookActivity.mainHandler;
            // The casts require first to be a DrawerItem and second a PriceBookActivity; other
            // types throw ClassCastException, and null fails the checks that follow.
            DrawerItem drawerItem = (DrawerItem) dispatchHandler.first;
            Intrinsics.checkNotNullParameter(drawerItem, "$id");
            PriceBookActivity activity = (PriceBookActivity) dispatchHandler.second;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Cases key on DrawerItem.ordinal(), so reordering or inserting constants changes
            // which screen opens. For example, 2 (Notification) opens the NotificationsPage,
            // 27 (CutOffs) opens SettingsActivity and 29 (UserLocation) opens LocationsFragment.
            switch (drawerItem.ordinal()) {
                case 1:
                    activity.navigateTo(DeliveryInformationFragment.Companion);
                    break;
                case 2:
                    activity.navigateTo(new NotificationsPage());
                    break;
                case 3:
                    activity.navigateTo(RetailPriceChangesFragment.PAGE);
                    break;
                case 4:
                    activity.navigateTo(ExpoFlyersListFragment.COMPANION);
                    break;
                case 5:
                    activity.navigateTo(new ExpoFlyersFragmentSpec());
                    break;
                case 6:
                    activity.navigateTo(SmartSetListFragment.companion);
                    break;
                case 7:
                    activity.navigateTo(FlyersListFragment.Companion);
                    break;
                case 8:
                    activity.navigateTo(NewItemsListFragment.Companion);
                    break;
                case 9:
                    activity.navigateTo(ReasonsHolder.instance);
                    break;
                case 10:
                    activity.navigateTo(CgoTabsFragment.TAB_CONFIG);
                    break;
                case 11:
                    activity.navigateTo(TabLayoutFragment.TAB);
                    break;
                case 12:
                    activity.navigateTo(FragmentRegistry.registry);
                    break;
                case 13:
                    activity.navigateTo(ResetDefaults.INSTANCE);
                    break;
                case 14:
                    activity.navigateTo(CreditReconciliationFragment.COMPANION);
                    break;
                case 15:
                    activity.navigateTo(DeliveryCheckInsFragment.TAB);
                    break;
                case 16:
                    activity.navigateTo(InventoriesFragment.PAGE_INFO);
                    break;
                case 17:
                    activity.navigateTo(CompanionHost.instance);
                    break;
                case 18:
                    activity.navigateTo(ObjectHolder.instance);
                    break;
                case 19:
                    activity.navigateTo(AllCreditsFragment.instance);
                    break;
                case 20:
                    activity.navigateTo(AllDeliveryCheckInsFragment.PAGE);
                    break;
                case 21:
                    activity.navigateTo(AllInventoriesFragment.PAGE_INFO);
                    break;
                case 22:
                    // MyProfile (22) and Greetings (28) both open UserProfileActivity; Settings
                    // (25) and CutOffs (27) both open SettingsActivity.
                    activity.startActivity(new Intent(activity, UserProfileActivity.class));
                    break;
                case 23:
                    activity.startActivity(new Intent(activity, LocationInfoActivity.class));
                    break;
                case 24:
                    activity.startActivity(new Intent(activity, BluetoothMenuActivity.class));
                    break;
                case 25:
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    break;
                case 26:
                    // Ask for confirmation before logging out
                    ActionClickListener onClickListener = new ActionClickListener(22, activity);
                    MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
                    builder.setTitle(R.string.d_btn_log_out);
                    builder.setMessage(R.string.d_msg_log_out);
                    // Only the positive button acts, through ActionClickListener mode 22; Cancel
                    // has a null listener, so it just closes the dialog.
                    builder.setPositiveButton(R.string.d_btn_log_out, onClickListener);
                    builder.setNegativeButton(R.string.d_btn_cancel, null);
                    builder.create().show();
                    break;
                case 27:
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    break;
                case 28:
                    activity.startActivity(new Intent(activity, UserProfileActivity.class));
                    break;
                case 29:
                    activity.navigateTo(LocationsFragment.Companion);
                    break;
                default:
                    // PriceBook (0) and the five dividers (30 to 34) land here and open
                    // PriceBookFragment.
                    activity.navigateTo(PriceBookFragment.viewBindingFactory);
                    break;
            }
        }
        // Cleared even when nothing ran, so each pending action runs at most once, and a later
        // close without a new one navigates nowhere.
        appDrawerLayout.drawerListener = null;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float f) {
        // Called repeatedly while the drawer moves; it only checks drawerView for null.
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        int defaultFlag = AppDrawerLayout.DEFAULT_FLAG;
        this.drawerLayout.getClass();
    }
}
