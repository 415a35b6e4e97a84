package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Invoices from the app's start: the price book's "view invoices" action lists the location's
 * invoices, and a tap opens the invoice with its header and its lines.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailsTest {

    @Test
    public void anInvoiceOfTheListOpensWithItsLines() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        run.launch(new Intent(run.app, PriceBookActivity.class).setAction("VIEW_INVOICES")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        run.follow();
        assertEquals("INVOICE #INV9001", text(run, R.id.tv_invoice_type));
        assertEquals("$36.99", text(run, R.id.tv_total_cost));

        run.click(R.id.v_selector);
        assertTrue(run.top() instanceof InvoiceDetailsActivity);
        assertEquals("CM1 (Corner Mart #1)", text(run, R.id.tv_location_info));
        assertEquals("2 items", text(run, R.id.tv_items_count));
        assertEquals("$36.99", text(run, R.id.tv_invoice_total));
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) run.top();
        assertEquals(2, details.adapter.items.size());
        assertTrue(details.recyclerView.getChildCount() > 0);
    }

    private static String text(AppRun run, int id) {
        return ((TextView) run.top().findViewById(id)).getText().toString();
    }
}
