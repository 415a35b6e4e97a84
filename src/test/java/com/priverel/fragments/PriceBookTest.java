package com.priverel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.badge.DrawerItem;
import app.ui.LocationsFragment;

import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.activity.HomeNavigationTest;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.activity.PrintTagActivity;
import com.priverel.coremark.R;
import com.priverel.proto.LocationItems;
import com.priverel.proto.RetailPriceOptions;
import com.priverel.start.AppRun;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;
import server.BackendStore;

/**
 * The price book from the app's start: its locations, sorted by code, the signed-in location's
 * items (the seed gives location 1 four and location 2 one), filtered by a category, a subcategory, a
 * hashtag, a special filter's switch and the stock choice, an item's details with its retail price
 * sheet, and its shelf tag print (with a hashtag) up to the printer selection; a promotion's row
 * opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceBookTest {

    /** The drawer's Promotions: a promotion's row opens its details, which leave the loader registry when closed. */
    @Test
    public void aPromotionsRowOpensItsDetails() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        HomeNavigationTest.answerNotificationPermission(run, home);
        HomeNavigationTest.openFromDrawer(run, home, DrawerItem.Promotions);
        RecyclerView promotions = home.findViewById(R.id.lv_promo_powers);
        for (int i = 0; i < promotions.getChildCount(); i++) {
            // The first row is the section's header; the promotion's row holds its promotion.
            if (((app.adapters.MelreMexViewHolder) promotions.getChildViewHolder(promotions.getChildAt(i))).melreMex != null) {
                app.ui.OrderListFragmentTest.tapMiddle(promotions.getChildAt(i));
                break;
            }
        }
        assertTrue("details expected, not " + run.follow(), run.top() instanceof com.priverel.activity.MelreMexDetailsActivity);
        // Closed, the details leave the loader registry: the finished screen is not kept.
        Activity details = run.top();
        assertTrue(providers.LoaderRegistry.registries.containsKey(details));
        details.finish();
        run.follow();
        assertFalse("the closed details are no longer registered", providers.LoaderRegistry.registries.containsKey(details));
    }

    @Test
    public void thePriceBookShowsTheLocationsItemsAndLeadsToDetailsAndShelfTagPrinting() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        run.idle(10);
        HomeNavigationTest.answerNotificationPermission(run, home);
        sortLocations(run, home);
        HomeNavigationTest.openFromDrawer(run, home, DrawerItem.PriceBook);
        RecyclerView items = home.findViewById(R.id.recycler_view);
        assertEquals(4, items.getAdapter().getItemCount());
        assertEquals("4 items", ((EditText) home.findViewById(R.id.et_search)).getHint().toString());
        TextView description = items.getChildAt(0).findViewById(R.id.tv_description);
        assertEquals("Cola 12oz Can", description.getText().toString());

        filterByCategory(run, home, items);
        filterBySubcategoryHashtagAndSwitch(run, home, items);

        // The search, typed key by key (each key replaces the text filter, which shows no chip).
        EditText search = home.findViewById(R.id.et_search);
        for (char key : "lemon".toCharArray()) {
            search.append(String.valueOf(key));
            run.idle(3);
        }
        run.check();
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("Lemon Soda 20oz", ((TextView) items.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        search.setText("");
        run.idle(5);

        description.performClick();
        Activity details = run.follow();
        assertTrue(details instanceof PricebookItemDetailsActivity);
        assertEquals("100101", ((TextView) details.findViewById(R.id.tv_sku)).getText().toString());

        changeRetailPrice(run, (FragmentActivity) details);
        // The saved price shows on the item screen and, back there, in the price book's row.
        assertEquals("$1.49", ((TextView) details.findViewById(R.id.tv_retail)).getText().toString());
        details.finish();
        run.follow();
        assertEquals("$1.49", ((TextView) items.getChildAt(0).findViewById(R.id.tv_srp)).getText().toString());
        description.performClick();
        details = run.follow();

        Shadows.shadowOf(details).clickMenuItem(R.id.action_print);
        Activity print = run.follow();
        assertTrue(print instanceof PrintTagActivity);
        chooseHashtag(run, (FragmentActivity) print);
        // A mix and match quantity of "00" is zero as "0" is: the field puts 1 back.
        EditText mixNMatch = print.findViewById(R.id.et_mix_n_match);
        mixNMatch.setText("00");
        assertEquals("1", mixNMatch.getText().toString());
        // No printer chosen yet: printing leads to the printer selection.
        print.findViewById(R.id.fab_print).performClick();
        assertTrue(run.follow() instanceof BluetoothMenuActivity);
    }

    /** Opens the search bar's filter panel, as the user does from its menu. */
    private static PriceBookFragment openFilter(AppRun run, PriceBookActivity home) throws Exception {
        PriceBookFragment priceBook = (PriceBookFragment) home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame);
        // A user touches the screen: in touch mode no keyboard focus opens the sheet's drag handle
        // tooltip, whose popup follows its anchor on every frame (Robolectric runs each frame at
        // once, so the looper would never idle).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ((Toolbar) priceBook.getBinding().searchBar.tabLayout).getMenu().performIdentifierAction(R.id.action_show_filter, 0);
        run.idle(10);
        return priceBook;
    }

    /**
     * The search bar's filter: its panel offers the list's categories; Beverages, then Show items,
     * leaves the three drinks, with Beverages as an active filter whose chip's close takes it off again.
     */
    private static void filterByCategory(AppRun run, PriceBookActivity home, RecyclerView items) throws Exception {
        PriceBookFragment priceBook = openFilter(run, home);
        tap(run, "Beverages");
        tap(run, "Show items");
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PriceBookFilterPanel"));
        assertEquals(3, items.getAdapter().getItemCount());
        RecyclerView active = priceBook.getBinding().toolbarLayout.rvActiveFilters;
        // The chips follow the list's "clear all" entry.
        active.scrollToPosition(active.getAdapter().getItemCount() - 1);
        run.idle(2);
        TextView chip = findText(active, "Beverages");
        assertNotNull("no active filter chip", chip);
        ((View) chip.getParent()).findViewById(R.id.v_reset_filters).performClick();
        run.idle(10);
        assertEquals(4, items.getAdapter().getItemCount());
    }

    /**
     * The panel's other choices, each after Clear: Beverages' subcategory Soda leaves its two sodas
     * (the milk is Beverages too), the hashtag summer the lemon soda, the Dairy switch the milk,
     * Out of stock the chips (the warehouse has none); Clear alone all four.
     */
    private static void filterBySubcategoryHashtagAndSwitch(AppRun run, PriceBookActivity home, RecyclerView items) throws Exception {
        PriceBookFragment priceBook = (PriceBookFragment) home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame);
        String[][] choices = {{"Beverages", "Soda"}, {"summer"}, {"Dairy"}, {"Out of stock"}, {}};
        String[] first = {"Cola 12oz Can", "Lemon Soda 20oz", "Whole Milk 1qt", "Potato Chips 2oz", "Cola 12oz Can"};
        int[] counts = {2, 1, 1, 1, 4};
        for (int i = 0; i < choices.length; i++) {
            ((Toolbar) priceBook.getBinding().searchBar.tabLayout).getMenu().performIdentifierAction(R.id.action_show_filter, 0);
            run.idle(10);
            tap(run, "Clear");
            for (String choice : choices[i]) {
                tap(run, choice);
            }
            tap(run, "Show items");
            assertEquals(choices[i].length > 0 ? choices[i][choices[i].length - 1] : "all", counts[i], items.getAdapter().getItemCount());
            assertEquals(first[i], ((TextView) items.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        }
    }

    /**
     * The price book's locations (the drawer's location row): by name first; the sorting options
     * put the codes first (by code).
     */
    private static void sortLocations(AppRun run, PriceBookActivity home) throws Exception {
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Toolbar toolbar = home.findViewById(R.id.toolbar_pricebook);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(run, drawer);
        RecyclerView rows = home.findViewById(R.id.rv_main_menu);
        assertEquals("12 Main St – Corner Mart #1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_location)).getText().toString());
        rows.getChildAt(0).performClick();
        settle(run, drawer);
        run.follow();
        LocationsFragment locations = (LocationsFragment) home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame);
        RecyclerView list = locations.requireView().findViewById(R.id.rv_locations);
        assertEquals("Corner Mart #1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_location_name)).getText().toString());

        locations.getBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0);
        run.idle(5);
        View sheet = locations.getChildFragmentManager().findFragmentByTag("SortingOptionsBottomShe").requireView();
        sheet.findViewById(R.id.rb_location_code).performClick();
        sheet.findViewById(R.id.btn_apply).performClick();
        run.idle(5);
        assertEquals("#CM1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_location_name)).getText().toString());
        assertEquals("Corner Mart #1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_location_code)).getText().toString());
    }

    /** Robolectric draws no frames, and DrawerLayout moves its drawer as it draws (computeScroll). */
    private static void settle(AppRun run, DrawerLayout drawer) throws Exception {
        for (int frame = 0; frame < 15; frame++) {
            drawer.computeScroll();
            run.idle(1);
        }
    }

    /** Taps the Compose node (in any window) whose text is the given one, as a user's tap would. */
    public static void tap(AppRun run, String text) throws Exception {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (RootForTest compose : composeRoots(root, new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                    List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                    AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    if (texts != null && click != null && texts.toString().equals("[" + text + "]")) {
                        click.getAction().invoke();
                        run.idle(10);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to tap reads " + text);
    }

    private static List<RootForTest> composeRoots(View view, List<RootForTest> found) {
        if (view instanceof RootForTest) {
            found.add((RootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeRoots(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shelf tag's hashtag: the sheet lists the seed's tags after "Without hashtag"; the chosen one shows. */
    private static void chooseHashtag(AppRun run, FragmentActivity print) throws Exception {
        print.findViewById(R.id.et_hashtag).performClick();
        run.idle(10);
        View sheet = print.getSupportFragmentManager().findFragmentByTag("SelectHashtagDialogFragment").requireView();
        RecyclerView tags = sheet.findViewById(R.id.recycler_view);
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals("summer", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_item_name)).getText().toString());
        tags.getChildAt(1).performClick();
        run.idle(3);
        sheet.findViewById(R.id.btn_ok).performClick();
        run.follow();
        assertEquals("summer", ((TextView) print.findViewById(R.id.et_hashtag)).getText().toString());
    }

    /**
     * The item screen's retail price sheet: the item's category margin (30%) is its retail price
     * source; a price typed in makes it the item's own, which Save sends to the server.
     */
    private static void changeRetailPrice(AppRun run, FragmentActivity details) throws Exception {
        Shadows.shadowOf(details).clickMenuItem(R.id.action_change_retail_price);
        run.idle(10);
        View sheet = details.getSupportFragmentManager().findFragmentByTag("EditRetailPriceBottomSh").requireView();
        assertEquals("Cola 12oz Can", ((TextView) sheet.findViewById(R.id.tv_item_description)).getText().toString());
        assertEquals("30%", ((TextView) sheet.findViewById(R.id.tv_srp_or_gp_value)).getText().toString());
        assertTrue(((CompoundButton) sheet.findViewById(R.id.rb_srp_or_gp)).isChecked());

        ((EditText) sheet.findViewById(R.id.et_item_retail_price)).setText("$1.49");
        run.idle(2);
        assertTrue(((CompoundButton) sheet.findViewById(R.id.rb_item_retail_price)).isChecked());
        assertFalse(((CompoundButton) sheet.findViewById(R.id.rb_srp_or_gp)).isChecked());
        sheet.findViewById(R.id.btn_save).performClick();
        run.follow();
        String kind = "RetailPriceOptions.RetailPriceOptionsModel.itemRetailPrices";
        RetailPriceOptions.ItemRetailPriceModel sent = null;
        for (BackendStore.Rec rec : BackendServer.getStore().find(kind, 0, 0)) {
            RetailPriceOptions.ItemRetailPriceModel price = (RetailPriceOptions.ItemRetailPriceModel) rec.msg;
            if (price.getItemId() == 101) {
                sent = price;
            }
        }
        assertNotNull("no retail price sent", sent);
        assertEquals(149, sent.getValue());
        assertEquals(2, sent.getModeId());
        assertNull(details.getSupportFragmentManager().findFragmentByTag("EditRetailPriceBottomSh"));
        BackendServer.getStore().remove(kind, sent, "locationId", "itemId");
    }

    /**
     * The server marks the lemon soda as neither dairy nor perishable: the Dairy switch still leaves
     * the milk alone.
     */
    @Test
    public void theDairySwitchLeavesOutAnItemMarkedNotDairy() throws Exception {
        AppRun run = AppRun.start();
        String kind = "LocationItems.LocationItemsModel.locationItems";
        BackendStore.Rec soda = null;
        for (BackendStore.Rec rec : BackendServer.getStore().find(kind, 1, 0)) {
            soda = ((LocationItems.LocationItemModel) rec.msg).getItemId() == 102 ? rec : soda;
        }
        BackendServer.getStore().put(kind, ((LocationItems.LocationItemModel) soda.msg).toBuilder()
                .setIsDairy(false).setIsPerishable(false).build(), "pricebookItemId");
        try {
            PriceBookActivity home = (PriceBookActivity) run.signIn();
            HomeNavigationTest.answerNotificationPermission(run, home);
            HomeNavigationTest.openFromDrawer(run, home, DrawerItem.PriceBook);
            RecyclerView items = home.findViewById(R.id.recycler_view);
            openFilter(run, home);
            tap(run, "Dairy");
            tap(run, "Show items");
            assertEquals(1, items.getAdapter().getItemCount());
            assertEquals("Whole Milk 1qt", ((TextView) items.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        } finally {
            BackendServer.getStore().put(kind, soda.msg, "pricebookItemId");
        }
    }

    /** The item workflow's sync step, told that its sync failed, lets go of the bus and ends the workflow. */
    @Test
    public void aFailedSyncEndsTheItemWorkflowsSyncStep() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        actions.OrderAction workflow = new actions.OrderAction();
        app.orderflow.InventorySyncStep step = new app.orderflow.InventorySyncStep(workflow);
        workflow.addStep(step);
        step.done = true;
        org.greenrobot.eventbus.EventBus.getDefault().register(step);
        org.greenrobot.eventbus.EventBus.getDefault().post(new cgo.CgoSyncResultEvent());
        run.follow();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(step));
        // isRunning turns true once the workflow posts its next move, here its finish.
        assertTrue("the workflow ended", workflow.isRunning());
    }

    /** A later sync (the price book's sync action) keeps Cola's category margin as its retail price. */
    @Test
    public void aLaterSyncKeepsTheItemsRetailPrice() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        HomeNavigationTest.answerNotificationPermission(run, home);
        Shadows.shadowOf(home).clickMenuItem(R.id.action_synchronization);
        run.follow();
        RecyclerView items = home.findViewById(R.id.recycler_view);
        assertEquals("$0.79", ((TextView) items.getChildAt(0).findViewById(R.id.tv_srp)).getText().toString());
    }
}
