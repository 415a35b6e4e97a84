package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import app.badge.DrawerItem;
import com.google.android.material.tabs.TabLayout;
import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.filters.DeliveryCheckInFilterFragment;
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
 * check-in of the chosen invoice opens its filter panel, is finished and is submitted to the
 * server.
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
        // The line's picker: a 3 typed into its number dialog is the line's count.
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

        details.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_finish, 0);
        run.follow();
        run.dialog().findViewById(android.R.id.button1).performClick();
        run.follow();
        // Back on the check-ins list: the finished check-in (nothing counted yet) is submitted.
        run.click(R.id.btn_submit);
        assertEquals("Submit the delivery with 1 item?", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        run.dialog().findViewById(android.R.id.button1).performClick();
        run.follow();
        // The list moves the submitted check-in to its submitted tab.
        TabLayout tabs = run.top().findViewById(R.id.tl_deliveries_tabs);
        assertEquals("Submitted (1)", tabs.getTabAt(1).getText().toString());
        BackendStore store = BackendServer.getStore();
        Rec sent = null;
        for (Rec rec : store.find("Inventories.InventoriesModel.inventories", 1, 0)) {
            if ("DELIVERY_CHECK_IN".equals(BackendStore.get(rec.msg, "inventoryType"))) {
                sent = rec;
            }
        }
        assertTrue("the check-in reached the server", sent != null);
        assertEquals("INV9001", ((Inventories.InventoryModel) sent.msg).getInventoryInvoices(0).getInvoiceNo());
        store.remove(sent.kind, sent.msg, "locationId", "inventoryType", "inventoriedBy", "inventoryNo");
    }

    private static DeliveryCheckInDetailsFragment details(AppRun run) {
        Fragment host = ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.fcv_delivery_checkin_details);
        return (DeliveryCheckInDetailsFragment) host.getChildFragmentManager().getFragments().get(0);
    }
}
