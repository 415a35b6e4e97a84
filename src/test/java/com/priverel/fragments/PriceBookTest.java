package com.priverel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.activity.HomeNavigationTest;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.activity.PrintTagActivity;
import com.priverel.coremark.R;
import com.priverel.proto.RetailPriceOptions;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;
import server.BackendStore;

/**
 * The price book from the app's start: the signed-in location's items (the seed gives location 1
 * three and location 2 one), an item's details, and its shelf tag print up to the printer selection.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceBookTest {

    @Test
    public void thePriceBookShowsTheLocationsItemsAndLeadsToDetailsAndShelfTagPrinting() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        run.idle(10);
        HomeNavigationTest.answerNotificationPermission(run, home);
        RecyclerView items = home.findViewById(R.id.recycler_view);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("3 items", ((EditText) home.findViewById(R.id.et_search)).getHint().toString());
        TextView description = items.getChildAt(0).findViewById(R.id.tv_description);
        assertEquals("Cola 12oz Can", description.getText().toString());

        description.performClick();
        Activity details = run.follow();
        assertTrue(details instanceof PricebookItemDetailsActivity);
        assertEquals("100101", ((TextView) details.findViewById(R.id.tv_sku)).getText().toString());

        changeRetailPrice(run, (FragmentActivity) details);

        Shadows.shadowOf(details).clickMenuItem(R.id.action_print);
        Activity print = run.follow();
        assertTrue(print instanceof PrintTagActivity);
        // No printer chosen yet: printing leads to the printer selection.
        print.findViewById(R.id.fab_print).performClick();
        assertTrue(run.follow() instanceof BluetoothMenuActivity);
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
}
