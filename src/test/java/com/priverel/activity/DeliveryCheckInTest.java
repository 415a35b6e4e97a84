package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import app.dialog.ItemsToPickDialog;
import app.menu.MenuLongClickListener;

/**
 * Deliveries from the app's start: the price book's "start delivery" action asks for the invoices,
 * and Begin makes a delivery check-in of the chosen invoice and opens its details; the delivery
 * information (the delivery notification's action) shows the synced delivery, and its counts open
 * the containers to return and the items to pick up.
 * DeliveryCheckInClerkTest goes on from the check-ins list (a clerk's sign-in, in a JVM of its own).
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
        // The check-in in progress gets the finish menu, whose item explains itself on a long press.
        run.idle(5);
        View finish = details.getBinding().toolbar.findViewById(R.id.action_finish);
        assertTrue("no finish item on the toolbar", finish != null);
        assertTrue(Shadows.shadowOf(finish).getOnLongClickListener() instanceof MenuLongClickListener);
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
        // No credits: their rows are hidden. Each count opens its sheet: the containers to return,
        // the items to pick up by tote.
        assertFalse(run.top().findViewById(R.id.tv_credited_items).isShown());
        run.top().findViewById(R.id.tv_empty_containers).performClick();
        run.follow();
        assertEquals("Tote", ((TextView) run.dialog().findViewById(R.id.tv_containers_type)).getText().toString());
        run.dialog().dismiss();
        run.follow();
        run.top().findViewById(R.id.tv_items_to_pick_up).performClick();
        run.follow();
        ItemsToPickDialog pickUp = (ItemsToPickDialog) ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("ItemsToPickUpDialogFragment");
        assertEquals("Tote T1", ((TextView) pickUp.binding.fabAddOrder.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    private static String text(AppRun run, int id) {
        return ((TextView) run.top().findViewById(id)).getText().toString();
    }
}
