package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import app.badge.DrawerItem;
import app.inventory5.InventoryItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.PriceBookTest;
import com.priverel.fragments.filters.DeliveryCheckInFilterFragment;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.proto.Inventories;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.BackendServer;
import server.BackendStore;
import server.BackendStore.Rec;

/**
 * Deliveries from the check-ins list, as the seed's clerk (a role with inventory access, which the
 * list asks for; a class of its own, so that its sign-in starts from a fresh process): a new
 * check-in of the chosen invoice opens its filter panel, whose categories and totes filter its
 * lines; a scan and a tap on a line's description open the line, a row's + counts it; the check-in
 * is finished and is submitted to the server with its counts.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCheckInClerkTest {

    @Test
    public void aClerksCheckInIsFilteredFinishedAndSubmitted() throws Exception {
        AppRun run = AppRun.start();
        run.signIn("clerk@store.test", "clerk1234");
        PriceBookActivity home = (PriceBookActivity) run.top();
        run.idle(10);
        HomeNavigationTest.answerNotificationPermission(run, home);
        HomeNavigationTest.openFromDrawer(run, home, DrawerItem.DeliveryCheckIns);
        run.click(R.id.fab_add_delivery_check_in);
        Dialog invoices = run.dialog();
        ((View) invoices.findViewById(R.id.cb_invoice).getParent().getParent()).performClick();
        run.idle(5);
        invoices.findViewById(android.R.id.button1).performClick();
        run.follow();
        DeliveryCheckInDetailsFragment details = details(run);
        assertTrue(details.getBinding().toolbar.getTitle().toString().startsWith("Delivery check-in #"));
        // The cola's picker: a 3 typed into its number dialog is the line's count.
        com.priverel.numberpicker.SwipeNumberPicker line = details.getBinding().list.getChildAt(0).findViewById(R.id.snp_item_quantity);
        app.ui.OrderListFragmentTest.typeQuantity(run, line, 3);
        assertEquals(3, line.getValue());

        // A user touches the screen: in touch mode no keyboard focus opens the sheet's drag handle
        // tooltip, whose popup would follow its anchor on every frame (Robolectric runs each frame
        // at once, so the looper would never idle).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ((Toolbar) details.toolbarSearchBinding.tabLayout).getMenu().performIdentifierAction(R.id.action_show_filter, 0);
        run.idle(10);
        List<Fragment> shown = details.getParentFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof DeliveryCheckInFilterFragment);
        // The sheet offers the check-in's categories and totes: Snacks leaves the chips, tote T1 the cola.
        PriceBookTest.tap(run, "Snacks");
        PriceBookTest.tap(run, "Show items");
        assertEquals("Potato Chips 2oz", ((List<InventoryItemEntity>) details.adapter.items).get(0).brand);
        ((Toolbar) details.toolbarSearchBinding.tabLayout).getMenu().performIdentifierAction(R.id.action_show_filter, 0);
        run.idle(10);
        PriceBookTest.tap(run, "Clear");
        PriceBookTest.tap(run, "Tote T1");
        PriceBookTest.tap(run, "Show items");
        assertEquals(1, ((List<?>) details.adapter.items).size());
        View cola = details.getBinding().list.getChildAt(0);
        assertEquals("Cola 12oz Can", ((TextView) cola.findViewById(R.id.tv_item_description)).getText().toString());

        // A scan of the chips' code counts them and opens their line; a tap on the cola's description opens its line.
        run.app.sendBroadcast(new Intent("ACTION_BARCODE_DECODED").putExtra("EXTRA_ZXING_BARCODE", "200201"));
        run.follow();
        assertEquals("200201", ((TextView) run.top().findViewById(R.id.tv_sku)).getText().toString());
        ((ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        run.follow();
        cola.findViewById(R.id.tv_item_description).performClick();
        run.follow();
        assertTrue("item screen expected, not " + run.top(), run.top() instanceof InventoryItemDetailsActivity);
        assertEquals("100101", ((TextView) run.top().findViewById(R.id.tv_sku)).getText().toString());
        ((ComponentActivity) run.top()).getOnBackPressedDispatcher().onBackPressed();
        run.follow();
        // The cola's + counts a case on its typed 3: the header counts its 4 with the chips.
        SwipeNumberPicker picker = cola.findViewById(R.id.snp_item_quantity);
        picker.setValue(picker.getValue() + 1, true);
        run.follow();
        assertEquals("5", details.getBinding().tvPiecesInventoried.getText().toString());
        assertEquals("$75.96", details.getBinding().tvTotalCost.getText().toString());

        details.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_finish, 0);
        run.follow();
        run.dialog().findViewById(android.R.id.button1).performClick();
        run.follow();
        // Back on the check-ins list: the finished check-in is submitted.
        run.click(R.id.btn_submit);
        assertEquals("Submit the delivery with 1 item?", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        run.dialog().findViewById(android.R.id.button1).performClick();
        run.follow();
        // The list moves the submitted check-in to its submitted tab.
        TabLayout tabs = run.top().findViewById(R.id.tl_deliveries_tabs);
        assertEquals("Submitted (1)", tabs.getTabAt(1).getText().toString());
        assertEquals("Delivery check-in #1", ((TextView) run.top().findViewById(R.id.tv_delivery_check_in_name)).getText().toString());
        BackendStore store = BackendServer.getStore();
        Rec sent = null;
        for (Rec rec : store.find("Inventories.InventoriesModel.inventories", 1, 0)) {
            if ("DELIVERY_CHECK_IN".equals(BackendStore.get(rec.msg, "inventoryType"))) {
                sent = rec;
            }
        }
        assertTrue("the check-in reached the server", sent != null);
        assertEquals("INV9001", ((Inventories.InventoryModel) sent.msg).getInventoryInvoices(0).getInvoiceNo());
        assertEquals(4, ((Inventories.InventoryModel) sent.msg).getInventoryItems(0).getQuantityInventoried());
        assertEquals(1, ((Inventories.InventoryModel) sent.msg).getInventoryItems(1).getQuantityInventoried());
        store.remove(sent.kind, sent.msg, "locationId", "inventoryType", "inventoriedBy", "inventoryNo");
    }

    private static DeliveryCheckInDetailsFragment details(AppRun run) {
        Fragment host = ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.fcv_delivery_checkin_details);
        return (DeliveryCheckInDetailsFragment) host.getChildFragmentManager().getFragments().get(0);
    }
}
