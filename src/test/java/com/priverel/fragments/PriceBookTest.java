package com.priverel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.activity.BluetoothMenuActivity;
import com.priverel.activity.HomeNavigationTest;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.activity.PrintTagActivity;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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

        Shadows.shadowOf(details).clickMenuItem(R.id.action_print);
        Activity print = run.follow();
        assertTrue(print instanceof PrintTagActivity);
        // No printer chosen yet: printing leads to the printer selection.
        print.findViewById(R.id.fab_print).performClick();
        assertTrue(run.follow() instanceof BluetoothMenuActivity);
    }
}
