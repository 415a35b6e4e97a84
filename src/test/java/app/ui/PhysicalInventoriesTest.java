package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.proto.Inventories;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.badge.DrawerItem;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import server.BackendServer;
import server.BackendStore;

/**
 * Physical inventories, from the app's start: the seed's clerk (a role with inventory
 * access) opens the inventories from the price book's drawer and starts a new one with the + button;
 * a scan counts an each and opens the line, whose picker counts a case by hand; the details' totals
 * follow; on another row, + counts none, − removes the line again, then a case is counted and
 * the description opens the line; the inventory is finished (its finish date set), opens again
 * titled with that date (back closes it), then is submitted from the list's row menu to the server
 * with that finish date, its counted lines, totals and user, and leaves the list of those not
 * submitted; after a fresh start, the sign-in and the toolbar's sync, a new inventory is numbered
 * after it; the toolbar's Create inventory starts one too; the sign-in's sync brings in an
 * inventory that the server numbers with letters.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysicalInventoriesTest {

    @Test
    public void clerkStartsAPhysicalInventoryFromTheDrawer() throws Exception {
        AppRun run = AppRun.start();
        run.signIn("clerk@store.test", "clerk1234");
        openFromDrawer(run, DrawerItem.PhysicalInventories);
        PriceBookActivity home = (PriceBookActivity) run.top();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof InventoriesFragment);
        // The seed's one inventory is submitted: the list of inventories in progress is empty.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_inventories_list)).getAdapter().getItemCount());

        run.click(R.id.fab_add_delivery_check_in);
        assertTrue("details expected, not " + run.top(), run.top() instanceof PhysicalInventoryDetailsActivity);
        InventoryEntity created = ObjectLocator.getInstance(EntityHolder.class).inventoryStore.getEntries().getFirst();
        assertEquals(2, created.type);
        assertFalse(created.isFinalized());
        String title = ((TextView) run.top().findViewById(R.id.tv_toolbar_title)).getText().toString();
        // Titled with the type's label (lbl_physical_inventory), not its code's name.
        assertTrue(title, title.startsWith("PHYSICAL INVENTORY #" + created.inventoryNo));
        assertEquals("$0.00", ((TextView) run.top().findViewById(R.id.tv_total_cost)).getText().toString());
        Activity details = run.top();

        // A scan of Cola's UPC (a unit code) counts one each and opens the line's screen.
        run.app.sendBroadcast(new Intent("ACTION_BARCODE_DECODED").putExtra("EXTRA_ZXING_BARCODE", "012345000101"));
        run.follow();
        assertTrue("item screen expected, not " + run.top(), run.top() instanceof InventoryItemDetailsActivity);
        assertEquals("100101", ((TextView) run.top().findViewById(R.id.tv_sku)).getText().toString());
        // By hand: the screen's + counts one case.
        SwipeNumberPicker picker = run.top().findViewById(R.id.snp_item_quantity);
        picker.setValue(picker.getValue() + 1, true);
        run.follow();
        ((ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        run.follow();
        assertTrue(run.top() == details);
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_cases)).getText().toString());
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_eaches)).getText().toString());
        // A case at $12.99 and an each at its share, $0.54; retail 25 units at $0.99.
        assertEquals("$13.53", ((TextView) details.findViewById(R.id.tv_total_cost)).getText().toString());
        assertEquals("$24.75", ((TextView) details.findViewById(R.id.tv_total_retail)).getText().toString());

        // The chips on their row, under Snacks: + counts none, − then removes the line (it is not
        // counted, nor among the items); + + counts a case, and a tap on the description opens the line.
        androidx.recyclerview.widget.RecyclerView rows = details.findViewById(R.id.rv_inventory_items);
        clickable(rows.getChildAt(1)).performClick();
        run.follow();
        SwipeNumberPicker chips = rows.getChildAt(1).findViewById(R.id.sc_case);
        chips.setValue(chips.getValue() + 1, true);
        run.follow();
        chips.setValue(chips.getValue() - 1, true);
        run.follow();
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        chips = rows.getChildAt(1).findViewById(R.id.sc_case);
        assertTrue(chips.isNullValue(chips.getValue()));
        assertEquals(1, created.itemsCount);
        chips.setValue(chips.getValue() + 1, true);
        run.follow();
        chips.setValue(chips.getValue() + 1, true);
        run.follow();
        rows.getChildAt(1).findViewById(R.id.tv_item_description).performClick();
        run.follow();
        assertEquals("200201", ((TextView) run.top().findViewById(R.id.tv_sku)).getText().toString());
        ((ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        run.follow();
        assertEquals("$37.53", ((TextView) details.findViewById(R.id.tv_total_cost)).getText().toString());
        assertEquals("$86.67", ((TextView) details.findViewById(R.id.tv_total_retail)).getText().toString());

        // Finish, then submit it from the list's row menu to the server.
        Shadows.shadowOf(details).clickMenuItem(R.id.action_finish);
        run.follow();
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        assertTrue(created.isSubmitted());
        long finished = created.finishDateTime;
        assertTrue("finishing sets the finish date", Math.abs(System.currentTimeMillis() - finished) < 600_000);
        // The finished inventory opens again, titled with its finish date.
        androidx.recyclerview.widget.RecyclerView list = run.top().findViewById(R.id.rv_inventories_list);
        assertEquals("Physical inventory #1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_order_type)).getText().toString());
        // The list's first row is the location's header; the user taps the middle of the inventory's row.
        OrderListFragmentTest.tapMiddle(list.getChildAt(1));
        run.follow();
        assertTrue("details expected, not " + run.top(), run.top() instanceof PhysicalInventoryDetailsActivity);
        String finishedTitle = ((TextView) run.top().findViewById(R.id.tv_toolbar_title)).getText().toString();
        assertTrue(finishedTitle, finishedTitle.endsWith("(" + app.menu.DateFormats.usDate.format(new java.util.Date(finished)) + ")"));
        ((ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        run.follow();
        run.click(R.id.ib_order_menu);
        ListView menu = (ListView) Shadows.shadowOf(run.app).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 0);
        run.follow();
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        assertTrue(created.isFinalized());
        // The list moves it to the submitted ones.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) run.top().findViewById(R.id.rv_inventories_list)).getAdapter().getItemCount());
        Inventories.InventoryModel sent = null;
        for (BackendStore.Rec rec : BackendServer.getStore().find("Inventories.InventoriesModel.inventories", 1, 0)) {
            if (((Inventories.InventoryModel) rec.msg).getInventoryNo().equals("00001")) {
                sent = (Inventories.InventoryModel) rec.msg;
            }
        }
        assertTrue("the server has the inventory", sent != null);
        assertEquals(finished, sent.getInventoryFinishDateTime().getProtoDateTime().getValue());
        assertEquals(101, sent.getInventoryItems(0).getItemId());
        assertEquals(1, sent.getInventoryItems(0).getQuantityInventoried());
        assertEquals(1, sent.getInventoryItems(0).getQuantityInventoriedEach());
        // The counted lines only (the cola and the chips), the screen's totals and the user.
        assertEquals(2, sent.getInventoryItemsCount());
        assertEquals(1, sent.getInventoryItems(1).getQuantityInventoried());
        assertEquals(3753, sent.getTotalCost());
        assertEquals(8667, sent.getTotalRetail());
        assertEquals("clerk@store.test", sent.getInventoriedBy());

        // Started afresh (the server keeps the inventory), signed in and synced from the toolbar:
        // the submitted inventory stays on the device, so a new one is numbered after it.
        run = OrderListFragmentTest.startAfresh(run);
        run.signIn("clerk@store.test", "clerk1234");
        OrderListFragmentTest.syncFromToolbar(run);
        openFromDrawer(run, DrawerItem.PhysicalInventories);
        run.click(R.id.fab_add_delivery_check_in);
        String next = ((TextView) run.top().findViewById(R.id.tv_toolbar_title)).getText().toString();
        assertTrue(next, next.startsWith("PHYSICAL INVENTORY #" + (created.inventoryNo + 1)));
        BackendServer.getStore().remove("Inventories.InventoriesModel.inventories", sent, "locationId", "inventoryNo");
    }

    /** A new inventory's category header opens its items' rows, each with its case and each pickers. */
    @Test
    public void aNewInventorysCategoryOpensItsItems() throws Exception {
        AppRun run = AppRun.start();
        run.signIn("clerk@store.test", "clerk1234");
        openFromDrawer(run, DrawerItem.PhysicalInventories);
        run.click(R.id.fab_add_delivery_check_in);
        androidx.recyclerview.widget.RecyclerView items = run.top().findViewById(R.id.rv_inventory_items);
        int rows = items.getAdapter().getItemCount();
        clickable(items.getChildAt(0)).performClick();
        run.follow();
        assertTrue(items.getAdapter().getItemCount() > rows);
        assertTrue(items.getChildAt(1).findViewById(R.id.sc_case) instanceof SwipeNumberPicker);
        assertTrue(items.getChildAt(1).findViewById(R.id.sc_each) instanceof SwipeNumberPicker);
        // A 3 typed into the uncounted line's case picker (its number dialog) counts 3 cases.
        OrderListFragmentTest.typeQuantity(run, items.getChildAt(1).findViewById(R.id.sc_case), 3);
        assertEquals("3", ((TextView) run.top().findViewById(R.id.tv_cases)).getText().toString());
    }

    /** The toolbar's Create inventory starts a physical inventory, as the + button does. */
    @Test
    public void theToolbarsCreateInventoryStartsOne() throws Exception {
        AppRun run = AppRun.start();
        run.signIn("clerk@store.test", "clerk1234");
        openFromDrawer(run, DrawerItem.PhysicalInventories);
        Shadows.shadowOf(run.top()).clickMenuItem(R.id.action_create_inventory);
        run.follow();
        assertTrue("details expected, not " + run.top(), run.top() instanceof PhysicalInventoryDetailsActivity);
        assertEquals(2, ObjectLocator.getInstance(EntityHolder.class).inventoryStore.getEntries().getFirst().type);
    }

    /** The sign-in's sync brings in an inventory that the server numbers with letters, beside the seed's. */
    @Test
    public void theSyncBringsInAnInventoryNumberedWithLetters() throws Exception {
        AppRun run = AppRun.start();
        BackendStore.Rec seeded = BackendServer.getStore().find("Inventories.InventoriesModel.inventories", 1, 0).get(0);
        Inventories.InventoryModel lettered = ((Inventories.InventoryModel) seeded.msg).toBuilder().setInventoryNo("A7").setTotalCost(4100).build();
        BackendServer.getStore().put(seeded.kind, lettered, "locationId", "inventoryNo");
        try {
            run.signIn("clerk@store.test", "clerk1234");
            String costs = "";
            for (InventoryEntity entry : ObjectLocator.getInstance(EntityHolder.class).inventoryStore.getEntries()) {
                costs += " " + entry.totalCost;
            }
            assertEquals(" 52000 4100", costs);
        } finally {
            BackendServer.getStore().remove(seeded.kind, lettered, "locationId", "inventoryNo");
        }
    }

    /** The row's first view with a click listener other than its menu button. */
    private static android.view.View clickable(android.view.View view) {
        if (view.hasOnClickListeners() && view.getId() != R.id.ib_order_menu) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Picks a drawer entry as its button does (PriceBookActivity.setDrawerContent) and ends the
     * drawer's close, whose animation Robolectric does not run: onDrawerClosed opens the entry.
     */
    static void openFromDrawer(AppRun run, DrawerItem item) throws Exception {
        PriceBookActivity home = (PriceBookActivity) run.top();
        DrawerLayout drawer = (DrawerLayout) home.binding.root;
        drawer.openDrawer(GravityCompat.START, false);
        run.idle(5);
        home.setDrawerContent(item);
        drawer.closeDrawer(GravityCompat.START, false);
        run.follow();
    }
}
