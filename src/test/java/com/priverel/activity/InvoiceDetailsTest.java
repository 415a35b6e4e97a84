package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.badge.DrawerItem;

import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function0;

/**
 * Invoices from the app's start: the price book's "view invoices" action lists the location's
 * invoices, and a tap opens the invoice with its header and its lines; the credit reconciliation
 * screen ends its spinner when its sync has run and lists the location's credit requests, a tap
 * opening the request's details.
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

    @Test
    public void creditReconciliationListsTheRequestsAfterItsSync() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        HomeNavigationTest.answerNotificationPermission(run, home);
        HomeNavigationTest.openFromDrawer(run, home, DrawerItem.CreditReconciliation);
        run.idle(10);
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame).getView();
        // The screen's pull sync has ended: its spinner is gone and the list shows.
        assertEquals(View.GONE, screen.findViewById(R.id.circular_progress).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.coordinator_layout).getVisibility());
        ComposeView list = screen.findViewById(R.id.reconciliation_items_list);
        SemanticsNode request = find(((ViewRootForTest) list.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Cola 12oz Can");
        assertTrue("the seed's credit request is listed", request != null);
        ((Function0<?>) request.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        run.follow();
        assertTrue(run.top() instanceof CreditReconciliationItemDetailsActivity);
    }

    /** The clickable node whose merged texts contain the text. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            StringBuilder texts = new StringBuilder();
            for (SemanticsNode child : node.getChildren()) {
                texts.append(child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null));
            }
            if (texts.toString().contains(text)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(AppRun run, int id) {
        return ((TextView) run.top().findViewById(id)).getText().toString();
    }
}
