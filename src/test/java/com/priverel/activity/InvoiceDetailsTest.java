package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.MultiTypeDiffCallback;
import app.badge.DrawerItem;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.inventory4.CgoItem;
import app.inventory4.InvoiceItem;
import app.invoice.Invoice;
import app.order3.OrderEntity;
import app.ui.OrderListFragmentTest;

import com.google.android.material.tabs.TabLayout;

import com.priverel.coremark.R;
import com.priverel.proto.Cgo;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import kotlin.jvm.functions.Function0;

import model.OrderType;

import server.BackendServer;
import server.BackendStore.Rec;

/**
 * Invoices from the app's start: the price book's "view invoices" action lists the location's
 * invoices, and a tap opens the invoice with its header and its lines, a chosen line of which is
 * reordered; the credit reconciliation screen ends its spinner when its sync has run and lists the
 * location's credit requests, a tap opening the request's details; a credit order takes its return reason and original invoice from
 * its attributes' pages; the CGO drafts list opens a draft's details, whose header follows a line's
 * changed quantity and whose approve posts it to the server as approved, and its second tab opens
 * an archived (approved) draft.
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

        // The user taps the middle of the invoice's row (the list's first row is the location's header).
        OrderListFragmentTest.tapMiddle(((RecyclerView) run.top().findViewById(R.id.rv_orders_list)).getChildAt(1));
        run.follow();
        assertTrue(run.top() instanceof InvoiceDetailsActivity);
        assertEquals("CM1 (Corner Mart #1)", text(run, R.id.tv_location_info));
        assertEquals("2 items", text(run, R.id.tv_items_count));
        assertEquals("$36.99", text(run, R.id.tv_invoice_total));
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) run.top();
        assertEquals(2, details.adapter.items.size());
        assertTrue(details.recyclerView.getChildCount() > 0);
        // Closed, the details leave the loader registry: the finished screen is not kept.
        details.finish();
        run.follow();
        assertFalse("the closed details are no longer registered", providers.LoaderRegistry.registries.containsKey(details));
    }

    /**
     * The invoice details' Reorder shows once a line is chosen and adds that line, at its shipped
     * quantity, to a new order.
     */
    @Test
    public void anInvoicesChosenLineIsReordered() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        run.launch(new Intent(run.app, PriceBookActivity.class).setAction("VIEW_INVOICES")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        run.follow();
        OrderListFragmentTest.tapMiddle(((RecyclerView) run.top().findViewById(R.id.rv_orders_list)).getChildAt(1));
        run.follow();
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) run.top();
        assertFalse("no Reorder before a line is chosen", details.fabAdd.isShown());
        // The first line, Cola.
        OrderListFragmentTest.tapMiddle(details.recyclerView.getChildAt(0));
        run.follow();
        assertTrue(details.fabAdd.isShown());
        details.fabAdd.performClick();
        run.follow();
        DialogFragment types = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment");
        types.getDialog().findViewById(R.id.regular_order_background).performClick();
        run.follow();
        run.dialog().findViewById(R.id.btn_order_attributes_continue).performClick();
        run.follow();
        // Cola is pre-booked: the user adds it anyway.
        ((androidx.appcompat.app.AlertDialog) run.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        OrderEntity order = ObjectLocator.getInstance(EntityHolder.class).orders.getCurrentOrder();
        assertEquals(1, order.items.size());
        assertEquals(101, order.items.get(0).itemId);
        assertEquals(1, order.items.get(0).quantity);
    }

    @Test
    public void creditReconciliationListsTheRequestsAfterItsSync() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        HomeNavigationTest.answerNotificationPermission(run, home);
        HomeNavigationTest.openFromDrawer(run, home, DrawerItem.CreditReconciliation);
        run.idle(10);
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.pricebookFrame).getView();
        ComposeView list = screen.findViewById(R.id.reconciliation_items_list);
        // The list fills when the screen's sync has posted its requests (up to 5 s more on a busy machine).
        SemanticsNode request = null;
        for (int i = 0; i < 50 && request == null; i++) {
            request = find(((ViewRootForTest) list.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Cola 12oz Can");
            run.idle(1);
        }
        // The screen's pull sync has ended: its spinner is gone and the list shows.
        assertEquals(View.GONE, screen.findViewById(R.id.circular_progress).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.coordinator_layout).getVisibility());
        assertTrue("the seed's credit request is listed", request != null);
        ((Function0<?>) request.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        run.follow();
        assertTrue(run.top() instanceof CreditReconciliationItemDetailsActivity);
    }

    @Test
    public void aCgoDraftOfTheListOpensAndIsApproved() throws Exception {
        AppRun run = AppRun.start();
        Rec seeded = BackendServer.getStore().find("Cgo.CgoModel.cgoDrafts", 1, 0).get(0);
        // The draft with a second line: Cola 1 and Lemon Soda 2, $12.99 + 2 x $18.99.
        Cgo.CgoDraftModel one = (Cgo.CgoDraftModel) seeded.msg;
        BackendServer.getStore().put(seeded.kind, one.toBuilder().setItemsCount(2).setCartonsCount(3).setTotalCost(5097).addCgoItems(one.getCgoItems(0)
                .toBuilder().setCgoItemId(3).setItemId(102).setInitialQuantityOrdered(2).setQuantityOrdered(2).setCost(1899)).build(), "cgoDraftId");
        try {
            PriceBookActivity home = (PriceBookActivity) run.signIn();
            HomeNavigationTest.answerNotificationPermission(run, home);
            HomeNavigationTest.openFromDrawer(run, home, DrawerItem.CGO);
            run.idle(10);
            TextView draft = home.findViewById(R.id.tv_description);
            assertEquals("CGO #1", draft.getText().toString());
            // The row's surface (its swipe layout's first child) opens the draft.
            ((View) draft.getParent()).performClick();
            run.follow();
            assertTrue(run.top() instanceof CgoDetailActivity);
            assertEquals("2 items", text(run, R.id.tv_items_count));
            assertEquals("$50.97", text(run, R.id.tv_total_cost));
            // Cola's quantity goes from 1 to 2: the header's totals are its lines' totals.
            View cola = ((RecyclerView) run.top().findViewById(R.id.rv_cgo_items)).getChildAt(1);
            assertEquals("Cola 12oz Can", ((TextView) cola.findViewById(R.id.tv_description)).getText().toString());
            OrderListFragmentTest.tapPlus(run, cola.findViewById(R.id.swipe_number_picker));
            assertEquals("4 cartons", text(run, R.id.tv_cartons_count));
            assertEquals("$63.96", text(run, R.id.tv_total_cost));

            // Approve, confirmed: the draft goes to the server as approved (status 3) with its
            // lines' totals, and after the CGO sync the screen says so.
            Shadows.shadowOf(run.top()).clickMenuItem(R.id.action_accept);
            run.follow();
            Dialog confirm = run.dialog();
            assertEquals("Approve the CGO with 2 item(s)?", message(run));
            confirm.findViewById(android.R.id.button1).performClick();
            // Two CGO syncs run under the progress dialog, around the post.
            for (int wait = 0; wait < 300 && (run.dialog() == confirm || message(run).isEmpty()); wait++) {
                run.idle(1);
            }
            run.check();
            Cgo.CgoDraftModel posted = (Cgo.CgoDraftModel) BackendServer.getStore().find("Cgo.CgoModel.cgoDrafts", 1, 0).get(0).msg;
            assertEquals(3, posted.getCgoStatusId());
            assertEquals("the draft keeps its lines", 2, posted.getCgoItemsCount());
            assertEquals(6396, posted.getTotalCost());
            assertEquals(4, posted.getCartonsCount());
            assertEquals("CGO 1 has been approved.", message(run));
            // Its OK ends the workflow (a workflow left open would hold up the next one).
            run.dialog().findViewById(android.R.id.button1).performClick();
            run.follow();
        } finally {
            BackendServer.getStore().put(seeded.kind, seeded.msg, "cgoDraftId");
        }
    }

    @Test
    public void twoCgoLinesOfOneUnitSizeAreDifferentItems() {
        CgoItemEntity cola = new CgoItemEntity(), lemon = new CgoItemEntity();
        cola.id = 1;
        lemon.id = 3;
        cola.unitSize = lemon.unitSize = 24;
        assertFalse(MultiTypeDiffCallback.FLYER_ITEMS.areItemsTheSame(new CgoItem(cola, false, 0), new CgoItem(lemon, false, 0)));
        assertTrue(MultiTypeDiffCallback.FLYER_ITEMS.areItemsTheSame(new CgoItem(cola, false, 0), new CgoItem(cola, true, 0)));
    }

    @Test
    public void twoInvoicesOfOneDayAreDifferentItems() {
        Invoice first = new Invoice(), second = new Invoice();
        first.id = 1;
        second.id = 2;
        assertFalse(MultiTypeDiffCallback.PRICE_BOOK_ITEMS.areItemsTheSame(new InvoiceItem(first, 0, false), new InvoiceItem(second, 0, false)));
    }

    @Test
    public void anArchivedCgoDraftOpensFromTheSecondTab() throws Exception {
        AppRun run = AppRun.start();
        Rec seeded = BackendServer.getStore().find("Cgo.CgoModel.cgoDrafts", 1, 0).get(0);
        Cgo.CgoDraftModel draft = (Cgo.CgoDraftModel) seeded.msg;
        Cgo.CgoDraftModel approved = draft.toBuilder().setCgoDraftId(2).setCgoStatusId(3)
                .setCgoItems(0, draft.getCgoItems(0).toBuilder().setCgoDraftId(2).setCgoItemId(2)).build();
        BackendServer.getStore().put(seeded.kind, approved, "cgoDraftId");
        try {
            PriceBookActivity home = (PriceBookActivity) run.signIn();
            HomeNavigationTest.answerNotificationPermission(run, home);
            HomeNavigationTest.openFromDrawer(run, home, DrawerItem.CGO);
            ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
            run.idle(10);
            RecyclerView pages = (RecyclerView) ((ViewPager2) home.findViewById(R.id.pager)).getChildAt(0);
            TextView row = pages.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_description);
            assertEquals("CGO #2", row.getText().toString());
            ((View) row.getParent()).performClick();
            run.follow();
            assertTrue(run.top() instanceof CgoDetailActivity);
            assertEquals("1 item", text(run, R.id.tv_items_count));
            // The draft's own line is listed (under its category's header).
            RecyclerView lines = run.top().findViewById(R.id.rv_cgo_items);
            assertEquals(2, lines.getAdapter().getItemCount());
            assertEquals("Cola 12oz Can", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_description)).getText().toString());
        } finally {
            BackendServer.getStore().remove(seeded.kind, approved, "cgoDraftId");
        }
    }

    @Test
    public void aCreditOrderTakesItsReturnReasonAndOriginalInvoice() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        HomeNavigationTest.answerNotificationPermission(run, home);
        run.idle(10);
        // With no current order, + on an item's screen asks for the new order's type: Credit.
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.tv_description).performClick();
        run.follow();
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        OrderListFragmentTest.tapPlus(run, run.top().findViewById(R.id.snp_item_quantity));
        FragmentManager fragments = ((FragmentActivity) run.top()).getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag("SelectOrderTypeDialogFragment")).getDialog()
                .findViewById(R.id.credit_request_background).performClick();
        run.follow();

        // The credit's attributes: its return reason page, then its original invoice page.
        DialogFragment attributes = (DialogFragment) fragments.findFragmentByTag("ORDER_ATTRIBUTES");
        Dialog sheet = attributes.getDialog();
        sheet.findViewById(R.id.etv_return_reason).performClick();
        run.follow();
        View reasons = attributes.getChildFragmentManager().findFragmentByTag("f2").getView();
        ((RecyclerView) reasons.findViewById(R.id.rv_return_reasons)).getChildAt(1).performClick();
        reasons.findViewById(R.id.btn_select).performClick();
        run.follow();
        assertEquals("Mis-shipped", ((TextView) sheet.findViewById(R.id.etv_return_reason)).getText().toString());
        assertFalse("Mis-shipped needs the original invoice", sheet.findViewById(R.id.btn_order_attributes_continue).isEnabled());
        sheet.findViewById(R.id.etv_original_invoice).performClick();
        run.follow();
        View invoices = attributes.getChildFragmentManager().findFragmentByTag("f1").getView();
        // Its rows: the issue date's header, then the invoice.
        ((RecyclerView) invoices.findViewById(R.id.rv_invoices)).getChildAt(1).performClick();
        invoices.findViewById(R.id.btn_select).performClick();
        run.follow();
        assertEquals("INV9001", ((TextView) sheet.findViewById(R.id.etv_original_invoice)).getText().toString());
        sheet.findViewById(R.id.btn_order_attributes_continue).performClick();
        run.follow();

        OrderEntity order = ObjectLocator.getInstance(EntityHolder.class).orders.getCurrentOrder();
        assertEquals(OrderType.CREDIT, order.orderType);
        assertEquals("MIS", order.returnReasonCode);
        assertEquals("INV9001", order.originalInvoiceNumber);
        assertEquals(101, order.items.get(0).itemId);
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

    /** The showing dialog's message, empty for none or for the progress dialog. */
    private static String message(AppRun run) {
        TextView message = run.dialog() == null ? null : run.dialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static String text(AppRun run, int id) {
        return ((TextView) run.top().findViewById(id)).getText().toString();
    }
}
