package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.DrawerItem;
import com.priverel.coremark.R;
import com.priverel.proto.User;
import com.priverel.start.AppRun;
import com.priverel.utils.ui.MainMenuButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;
import server.BackendStore;

/**
 * Home and navigation from the app's start: the price book home after sign-in, its title, the
 * drawer's greeting of the user (with the name edit button for a CL user), and the drawer's
 * entries leading to a screen inside the home and to a screen of its own, and the price book
 * started again over itself (the orders list's New order) leaving one home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    @Test
    public void theDrawerLeadsFromThePriceBookToEachArea() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        run.idle(10);
        assertEquals("Price book", home.getSupportActionBar().getTitle().toString());
        answerNotificationPermission(run, home);
        // The drawer greets the signed-in manager by name, with no name edit button (not a CL user).
        assertEquals("Dana Reyes", ((android.widget.TextView) home.findViewById(R.id.lbl_greetings)).getText().toString());
        assertEquals(android.view.View.GONE, home.findViewById(R.id.iv_greetings_edit).getVisibility());

        assertEquals("New items", openFromDrawer(run, home, DrawerItem.NewItems).getSupportActionBar().getTitle().toString());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame);
        assertEquals("NewItemsListFragment", shown.getClass().getSimpleName());

        assertTrue(openFromDrawer(run, home, DrawerItem.Settings) instanceof SettingsActivity);
        run.top().finish();
        run.follow();

        // The orders list's New order starts the price book again (CLEAR_TOP) in place of the home,
        // for the new order's type: one price book is left, so a row's tap opens the item screen once.
        openFromDrawer(run, home, DrawerItem.Orders);
        Activity again = run.click(R.id.fab_add_order);
        assertTrue(again instanceof PriceBookActivity && again != home && home.isDestroyed());
        DialogFragment sheet = (DialogFragment) ((PriceBookActivity) again).getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment");
        sheet.getDialog().findViewById(R.id.regular_order_background).performClick();
        assertSame(again, run.follow());
        ((RecyclerView) again.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_description).performClick();
        assertTrue(run.follow() instanceof PricebookItemDetailsActivity);
        ((androidx.activity.ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        assertSame(again, run.follow());
    }

    /** The orders list: a tap on an order's icon selects the order, and the selection bar counts it. */
    @Test
    public void anOrdersIconSelectsIt() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        answerNotificationPermission(run, home);
        openFromDrawer(run, home, DrawerItem.Orders);
        home = (PriceBookActivity) run.click(R.id.fab_add_order);
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment");
        sheet.getDialog().findViewById(R.id.regular_order_background).performClick();
        run.follow();
        app.ui.OrderListFragmentTest.continueAttributes(run);
        openFromDrawer(run, home, DrawerItem.Orders);
        run.idle(10);
        // The current orders' tab (the submitted orders' tab beside it has a list of the same id).
        RecyclerView rows = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (tab.getClass() == app.ui.OrderListFragment.class) {
                rows = tab.requireView().findViewById(R.id.rv_orders_list);
            }
        }
        android.view.View icon = null;
        for (int i = 0; icon == null && i < rows.getChildCount(); i++) {
            icon = rows.getChildAt(i).findViewById(R.id.iv_order_icon);
        }
        icon.performClick();
        run.follow();
        app.ui.OrderListFragment list = androidx.fragment.app.FragmentManager.findFragment(rows);
        assertEquals("1 order selected", list.actionMode.getTitle().toString());
    }

    /** A CL user's drawer shows the name edit button beside the greeting. */
    @Test
    public void aClUsersDrawerOffersTheNameEdit() throws Exception {
        AppRun run = AppRun.start();
        BackendStore.Rec clerk = null;
        for (BackendStore.Rec user : BackendServer.getStore().find("User.UserModel", 0, 0)) {
            clerk = ((User.UserModel) user.msg).getUserId() == 2 ? user : clerk;
        }
        BackendServer.getStore().put(clerk.kind, ((User.UserModel) clerk.msg).toBuilder().setUserRoleCode("CL").build(), "userId");
        try {
            PriceBookActivity home = (PriceBookActivity) run.signIn("clerk@store.test", "clerk1234");
            assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.iv_greetings_edit).getVisibility());
        } finally {
            BackendServer.getStore().put(clerk.kind, clerk.msg, "userId");
        }
    }

    /** Notifications allowed already: the home asks nothing, leaves its drawer unlocked and notes the request as shown. */
    @Test
    public void anAllowedNotificationLeavesTheDrawerOpen() throws Exception {
        AppRun run = AppRun.start();
        Shadows.shadowOf(run.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        run.idle(10);
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertTrue(home.getViewModel().preferences.prefs.getBoolean("pref_is_permission_required_shown", false));
    }

    /** The user allows the notifications that the home asks for on its first start. */
    public static void answerNotificationPermission(AppRun run, Activity home) throws Exception {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(home).getLastRequestedPermission();
        if (request != null) {
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        run.idle(2);
    }

    /** Opens the drawer with the toolbar's button, taps the entry and lets the app go on. */
    public static androidx.appcompat.app.AppCompatActivity openFromDrawer(AppRun run, PriceBookActivity home, DrawerItem item) throws Exception {
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.toolbar_pricebook);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(run, drawer);
        assertTrue("drawer open", drawer.isDrawerOpen(Gravity.START));
        RecyclerView rows = home.findViewById(R.id.rv_main_menu);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            run.idle(1);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView instanceof MainMenuButton && ((MainMenuButton) row.itemView).getButtonId() == item) {
                row.itemView.performClick();
                settle(run, drawer);
                return (androidx.appcompat.app.AppCompatActivity) run.follow();
            }
        }
        throw new AssertionError("no drawer entry " + item);
    }

    /** Robolectric draws no frames, and DrawerLayout moves its drawer as it draws (computeScroll). */
    static void settle(AppRun run, DrawerLayout drawer) throws Exception {
        for (int frame = 0; frame < 15; frame++) {
            drawer.computeScroll();
            run.idle(1);
        }
    }
}
