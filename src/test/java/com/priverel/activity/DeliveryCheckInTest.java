package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.badge.DrawerItem;
import com.priverel.coremark.R;
import com.priverel.proto.Inventories;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.filters.DeliveryCheckInFilterFragment;
import com.priverel.start.AppRun;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.BackendServer;
import server.BackendStore;
import server.BackendStore.Rec;

/**
 * Deliveries from the app's start: the price book's "start delivery" action asks for the invoices,
 * and Begin makes a delivery check-in of the chosen invoice and opens its details; the delivery
 * information (the delivery notification's action) shows the synced delivery and its containers;
 * a clerk's check-in from the check-ins list opens its filter panel, is finished and is submitted to
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCheckInTest {

    @Test
    public void startingADeliveryChecksInTheChosenInvoice() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        run.launch(new Intent(run.app, PriceBookActivity.class).setAction("START_DELIVERY")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        run.follow();
        Dialog invoices = run.dialog();
        assertEquals("INVOICE #INV9001", ((TextView) invoices.findViewById(R.id.tv_invoice_number)).getText().toString());
        assertEquals("2 items", ((TextView) invoices.findViewById(R.id.tv_items_count)).getText().toString());
        CheckBox invoice = invoices.findViewById(R.id.cb_invoice);
        ((View) invoice.getParent().getParent()).performClick();
        run.idle(5);
        assertTrue(((CheckBox) invoices.findViewById(R.id.cb_invoice)).isChecked());
        invoices.findViewById(android.R.id.button1).performClick();
        run.follow();

        assertTrue(run.top() instanceof DeliveryCheckInDetailsActivity);
        Fragment host = ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentById(R.id.fcv_delivery_checkin_details);
        DeliveryCheckInDetailsFragment details = (DeliveryCheckInDetailsFragment) host.getChildFragmentManager().getFragments().get(0);
        assertEquals("INV9001", details.getBinding().tvInvoices.getText().toString());
        assertEquals("2", details.getBinding().tvPiecesShipped.getText().toString());
        // The discrepancies tab lists the invoice's two lines, none counted yet.
        assertEquals(0, details.getBinding().tlDeliveryCheckin.getSelectedTabPosition());
        assertEquals(2, ((List<?>) details.adapter.items).size());
        assertTrue(details.getBinding().list.getChildCount() > 0);
    }

    @Test
    public void theDeliveryInformationShowsTheContainersToReturn() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        run.launch(new Intent(run.app, PriceBookActivity.class).setAction("ACTION_OPEN_DELIVERY_INFO")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        run.follow();
        // The seed's dispatched delivery: 3 containers allocated, 1 returned, 12 cases, INV9001.
        assertEquals("3", text(run, R.id.tv_containers));
        assertEquals("2", text(run, R.id.tv_empty_containers));
        assertEquals("12", text(run, R.id.tv_full_cases));
        assertEquals("$36.99", text(run, R.id.tv_total_price));
    }

    @Test
    public void aClerksCheckInIsFilteredFinishedAndSubmitted() throws Exception {
        AppRun run = AppRun.start();
        // The seed's clerk: a role with inventory access, which the check-ins list asks for.
        ((EditText) run.top().findViewById(R.id.et_user_name)).setText("clerk@store.test");
        ((EditText) run.top().findViewById(R.id.et_password)).setText("clerk1234");
        run.click(R.id.btn_login);
        if (run.top() instanceof TermsActivity) {
            run.click(R.id.btn_accept);
        }
        for (int wait = 0; wait < 60 && run.top() instanceof LoginActivity && run.dialog() != null; wait++) {
            run.follow();
        }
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

    private static String text(AppRun run, int id) {
        return ((TextView) run.top().findViewById(id)).getText().toString();
    }
}
