package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.OrderViewHolder;
import app.core.AppUtils;
import app.coroutine.EntityHolder;
import app.dialog.LowStockDialog;
import app.factory.ObjectLocator;
import app.inventory3.OrderRepository;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.pricebook.SmartOrderFragment;
import app.settings.AppPreferences;

import com.priverel.activity.LoginActivity;
import com.priverel.activity.OrderDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.proto.Order;
import model.OrderType;
import com.priverel.start.AppRun;
import com.google.android.material.tabs.TabLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;
import server.BackendStore;

/**
 * Orders from the app's start: a new order, an item added on the item screen's quantity picker,
 * the order details with the line and its summary sheet, a submit the server refuses (its reason shown), a memo among
 * its attributes, a submit the server takes, a second order removed from the orders list's
 * menu, and the orders tabs' counts, submitted list and menu; a smart order counted on the item
 * screen (an item with no par level asks for one) and submitted, and its row on the submitted tab
 * opening its details; the order type sheet's smart order tooltip; a submitted order's line
 * reordered (Reorder shows once a line is chosen) into a new order; an order removed from the
 * list's selection mode; a submitted order listed once, dated today, after the toolbar's sync, and
 * after a fresh start, a new order numbered after it. The app's database outlives a test in this
 * JVM (the order numbers go on), so the tests run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderListFragmentTest {
    private static final String ORDERS = "Order.OrdersModel.orders";

    @Test
    public void anOrderFromTheStartReachesTheServer() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        assertEquals(5002, order.orderNo);

        // The price book row's description opens the item screen; in cases, its picker's plus adds
        // one. The item is pre-booked (the seed's pre-book): the user adds it anyway.
        RecyclerView rows = run.top().findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.tv_description).performClick();
        run.follow();
        Activity item = run.top();
        assertTrue(item instanceof PricebookItemDetailsActivity);
        ((RadioButton) item.findViewById(R.id.rb_case)).setChecked(true);
        tapPlus(run, item.findViewById(R.id.snp_item_quantity));
        assertEquals("Pre-booked item", title(run));
        positive(run);
        assertNull("no CGO or other question", run.dialog());
        assertEquals(1, order.items.size());
        OrderItem line = order.items.get(0);
        assertEquals(101, line.itemId);
        assertEquals(1, line.quantity);
        assertEquals(1299, line.cost);
        while (!(run.top() instanceof PriceBookActivity)) {
            run.top().onBackPressed();
            run.follow();
        }

        // The order's details show its line.
        Activity details = openDetails(run, 0);
        TextView description = details.findViewById(R.id.tv_item_description);
        assertEquals("Cola 12oz Can", description.getText().toString());
        assertEquals("$12.99", ((TextView) details.findViewById(R.id.tv_total_cost)).getText().toString());
        // Its summary from the details menu: the location, the line count and the total.
        ((Toolbar) details.findViewById(R.id.toolbar_order_details)).getMenu().performIdentifierAction(R.id.action_order_summary, 0);
        run.follow();
        android.app.Dialog summary = run.dialog();
        assertEquals("Corner Mart #1", ((TextView) summary.findViewById(R.id.tv_location_name)).getText().toString());
        assertEquals("CM1", ((TextView) summary.findViewById(R.id.tv_location_code)).getText().toString());
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_number_of_items)).getText().toString());
        assertEquals("$12.99", ((TextView) summary.findViewById(R.id.tv_total)).getText().toString());
        summary.dismiss();
        run.follow();

        // Another order under the same number is on the server already: it refuses, and says why.
        BackendStore store = BackendServer.getStore();
        Order.OrderModel other = Order.OrderModel.newBuilder().setLocationId(1).setOrderNumber(5002).setCreationTimestamp(1).build();
        store.put(ORDERS, other, "locationId", "orderNumber");
        run.click(R.id.fab_submit);
        AlertDialog refused = (AlertDialog) run.dialog();
        assertEquals("Order number 5002 is already in use", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run.follow();
        assertNotNull("a refused order stays pending", holder.orders.findPendingOrder(order.orderId));
        if (run.dialog() != null) {
            // The submit workflow's last step still speaks of the orders as submitted (none is left
            // in its list after the refusal).
            positive(run);
        }
        store.remove(ORDERS, other, "locationId", "orderNumber");

        // Its attributes from the row menu: a memo.
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView orders = run.top().findViewById(R.id.rv_orders_list);
        rowMenu(run, (OrderViewHolder) orders.getChildViewHolder(orders.getChildAt(0)), R.id.action_attrs);
        android.app.Dialog sheet = run.dialog();
        ((TextView) sheet.findViewById(R.id.et_memo)).setText("Back door");
        sheet.findViewById(R.id.btn_order_attributes_continue).performClick();
        run.follow();

        // Sent again from its details, the server takes it.
        openDetails(run, 0);
        run.click(R.id.fab_submit);
        assertEquals("The order was submitted.", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
        assertNull("a submitted order is no longer pending", holder.orders.findPendingOrder(order.orderId));
        Order.OrderModel sent = null;
        for (BackendStore.Rec rec : store.find(ORDERS, 1, 0)) {
            if (((Order.OrderModel) rec.msg).getOrderNumber() == 5002) {
                sent = (Order.OrderModel) rec.msg;
            }
        }
        assertNotNull("the server has order 5002", sent);
        assertEquals("ORD", sent.getOrderType());
        assertEquals(1, sent.getOrderItemsCount());
        assertEquals(101, sent.getOrderItems(0).getItemId());
        assertEquals(1, sent.getOrderItems(0).getQuantityOrdered());
        assertEquals("Back door", sent.getMemo());
        store.remove(ORDERS, sent, "locationId", "orderNumber");

        // A second order, removed from the orders list's row menu after its confirmation.
        OrderEntity second = newRegularOrder(run, holder);
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView list = run.top().findViewById(R.id.rv_orders_list);
        OrderViewHolder row = (OrderViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("REGULAR #" + second.orderNo, ((TextView) row.itemView.findViewById(R.id.tv_order_type)).getText().toString());
        rowMenu(run, row, R.id.action_remove);
        positive(run);
        assertNull("the removed order is gone", holder.orders.findPendingOrder(second.orderId));
        assertEquals(0, list.getAdapter().getItemCount());

        // The orders tabs: none in progress; the submitted tab lists 5002 after the seed's 5001.
        TabLayout tabs = run.top().findViewById(R.id.tab_layout);
        assertEquals(0, tabs.getTabAt(0).getBadge().getNumber());
        assertEquals(2, tabs.getTabAt(1).getBadge().getNumber());
        ((ViewPager2) run.top().findViewById(R.id.pager)).setCurrentItem(1, false);
        run.follow();
        RecyclerView submitted = (RecyclerView) ((SubmittedOrdersFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentById(R.id.pricebookFrame).getChildFragmentManager().findFragmentByTag("f1")).binding.ordersRecyclerView;
        assertEquals(2, submitted.getAdapter().getItemCount());
        // There the toolbar offers a new order (the tabs' menu): its type sheet opens.
        run.click(R.id.action_create_order);
        DialogFragment types = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("SelectOrderTypeDialogFragment");
        assertNotNull(types);
        // Closed, it ends its workflow.
        types.dismiss();
        run.follow();
        closeAll(run);
    }

    @Test
    public void smartOrderCountsTheShelfAndItsSubmittedRowOpensIt() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newOrder(run, holder, R.id.smart_order_background);
        assertEquals(OrderType.SMART, order.orderType);
        while (!(run.top() instanceof PriceBookActivity)) {
            run.top().onBackPressed();
            run.follow();
        }

        // In a smart order the item screen counts the shelf: the quantity is the par level (the
        // seed's, in cases) less the cases on hand; each count is the pre-booked item again.
        RecyclerView rows = run.top().findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.tv_description).performClick();
        run.follow();
        FragmentActivity item = (FragmentActivity) run.top();
        assertTrue(item.getSupportFragmentManager().findFragmentByTag("PRICING_FRAGMENT_TAG") instanceof SmartOrderFragment);
        tapPlus(run, item.findViewById(R.id.snp_qoh));
        assertEquals("Pre-booked item", title(run));
        positive(run);
        OrderItem line = holder.orders.getCurrentOrder().items.get(0);
        assertEquals(1, line.parLevelQuantity);
        assertEquals(1, line.quantity);
        tapPlus(run, item.findViewById(R.id.snp_par));
        positive(run);
        tapPlus(run, item.findViewById(R.id.snp_qoh));
        positive(run);
        line = holder.orders.getCurrentOrder().items.get(0);
        assertEquals(2, line.parLevelQuantity);
        assertEquals(1, line.qoh);
        assertEquals(1, line.quantity);
        assertEquals("$12.99", ((TextView) item.findViewById(R.id.tv_total_amount)).getText().toString());
        while (!(run.top() instanceof PriceBookActivity)) {
            run.top().onBackPressed();
            run.follow();
        }

        // An item with no par level: its first count asks for the par, which sets the quantity.
        rows = run.top().findViewById(R.id.recycler_view);
        rows.scrollToPosition(1);
        run.idle(2);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_description).performClick();
        run.follow();
        item = (FragmentActivity) run.top();
        tapPlus(run, item.findViewById(R.id.snp_qoh));
        DialogFragment par = (DialogFragment) item.getSupportFragmentManager().findFragmentByTag("ChangeParDialogFragment");
        tapPlus(run, par.getDialog().findViewById(R.id.snp_field_value));
        tapPlus(run, par.getDialog().findViewById(R.id.snp_field_value));
        par.getDialog().findViewById(R.id.btn_bsd_save).performClick();
        run.follow();
        line = holder.orders.getCurrentOrder().items.get(1);
        assertEquals(102, line.itemId);
        assertEquals(3, line.parLevelQuantity);
        assertEquals(3, line.quantity);
        while (!(run.top() instanceof PriceBookActivity)) {
            run.top().onBackPressed();
            run.follow();
        }

        // Submitted, the server has the count with the line.
        openDetails(run, 0);
        run.click(R.id.fab_submit);
        assertEquals("The order was submitted.", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
        BackendStore store = BackendServer.getStore();
        Order.OrderModel sent = null;
        for (BackendStore.Rec rec : store.find(ORDERS, 1, 0)) {
            if (((Order.OrderModel) rec.msg).getOrderNumber() == order.orderNo) {
                sent = (Order.OrderModel) rec.msg;
            }
        }
        assertNotNull("the server has the smart order", sent);
        store.remove(ORDERS, sent, "locationId", "orderNumber");
        assertEquals("PHY", sent.getOrderType());
        assertEquals(2, sent.getOrderItemsCount());
        assertEquals(1, sent.getOrderItems(0).getQuantityOrdered());
        assertEquals(1, sent.getOrderItems(0).getQuantityOnHand());
        assertEquals(2, sent.getOrderItems(0).getParLevelQuantity());
        assertEquals(3, sent.getOrderItems(1).getQuantityOrdered());

        // The submitted tab's row opens the order's details.
        Activity details = openSubmitted(run, order.orderNo);
        assertEquals("SMART #" + order.orderNo, ((TextView) details.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("Cola 12oz Can", ((TextView) details.findViewById(R.id.tv_item_description)).getText().toString());
        assertEquals("$69.96", ((TextView) details.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void smartOrderInfoShowsItsTooltipForThreeSeconds() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        run.click(R.id.fab_add_order);
        DialogFragment types = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("SelectOrderTypeDialogFragment");
        View tooltip = types.getDialog().findViewById(R.id.smart_order_tooltip_info_group);
        assertEquals(View.GONE, tooltip.getVisibility());
        // The info icon shows the tooltip and leaves the sheet open; the tooltip hides itself.
        types.getDialog().findViewById(R.id.smart_order_info_icon).performClick();
        run.idle(1);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertTrue(types.getDialog().isShowing());
        run.idle(30);
        assertEquals(View.GONE, tooltip.getVisibility());
        types.dismiss();
        run.follow();
        closeAll(run);
    }

    @Test
    public void submittedOrdersLineIsReorderedIntoANewOrder() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        assertNull("no order is current", holder.orders.getCurrentOrder());

        // The seed's submitted order: Reorder shows once a line is chosen.
        Activity details = openSubmitted(run, 5001);
        View reorder = details.findViewById(R.id.fab_submit);
        assertTrue(reorder.getVisibility() != View.VISIBLE);
        RecyclerView lines = details.findViewById(R.id.recycler_view);
        View card = lines.findViewHolderForAdapterPosition(0).itemView;
        OrderItem shown = ((app.adapters.ProductCardViewHolder) lines.getChildViewHolder(card)).productItem;
        long submittedId = shown.orderId;
        card.performClick();
        run.follow();
        assertEquals(View.VISIBLE, reorder.getVisibility());
        assertEquals("Reorder", ((TextView) reorder).getText().toString());

        // Reordered with no order current: a new order, of the type the user picks, gets the line.
        reorder.performClick();
        run.follow();
        assertEquals("Add 1 item to the current order?", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
        ((DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment"))
                .getDialog().findViewById(R.id.regular_order_background).performClick();
        run.follow();
        continueAttributes(run);
        assertEquals("Pre-booked item", title(run));
        positive(run);
        OrderEntity order = holder.orders.getCurrentOrder();
        assertNotNull("the reorder's order is current", order);
        assertEquals(OrderType.REGULAR, order.orderType);
        assertEquals(1, order.items.size());
        assertEquals(shown.itemId, order.items.get(0).itemId);
        assertEquals(shown.quantity, order.items.get(0).quantity);
        assertEquals("the submitted order keeps its line", submittedId, shown.orderId);
        holder.orders.remove(order);
        closeAll(run);
    }

    /**
     * A quantity typed on the item screen makes the order's line; the orders list's selection mode
     * removes the selected orders once the user confirms.
     */
    @Test
    public void theSelectionRemovesTheSelectedOrders() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        // The item screen's picker: a 3 typed into its number dialog is the order's line of 3 cases.
        openFirstItem(run);
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        typeQuantity(run, run.top().findViewById(R.id.snp_item_quantity), 3);
        positive(run);
        assertEquals(3, order.items.get(0).quantity);
        run.top().onBackPressed();
        run.follow();
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView list = run.top().findViewById(R.id.rv_orders_list);
        list.getChildAt(0).findViewById(R.id.iv_order_icon).performClick();
        run.follow();
        OrderListFragment fragment = androidx.fragment.app.FragmentManager.findFragment(list);
        assertNotNull(fragment.actionMode.getMenu().findItem(R.id.action_remove));
        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_remove, 0);
        run.follow();
        positive(run);
        assertNull("the removed order is gone", holder.orders.findPendingOrder(order.orderId));
        assertNull("the selection mode ended", fragment.actionMode);
        closeAll(run);
    }

    /**
     * The user's submitted order after the toolbar's sync, then started afresh against a
     * server that holds it: the sign-in's sync brings it once, with its user and total,
     * the toolbar's sync keeps it once, dated today, and a new order is numbered after it and taken
     * by the server.
     */
    @Test
    public void aFreshStartNumbersANewOrderAfterTheUsersSubmittedOne() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        OrderEntity first = newRegularOrder(run, ObjectLocator.getInstance(EntityHolder.class));
        submitOneCase(run);
        syncListsOnceToday(run, first.orderNo);
        run = startAfresh(run);
        run.signIn();
        syncListsOnceToday(run, first.orderNo);
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity second = newRegularOrder(run, holder);
        int copies = 0;
        for (OrderEntity submitted : (java.util.List<OrderEntity>) holder.orders._orderQueue) {
            if (submitted.orderNo == first.orderNo) {
                copies++;
                assertEquals(AppRun.USER, submitted.userLogin);
                assertEquals(1299, submitted.totalPrice);
            }
        }
        assertEquals(1, copies);
        assertEquals(first.orderNo + 1, second.orderNo);
        submitOneCase(run);
        for (OrderEntity order : new OrderEntity[]{first, second}) {
            BackendServer.getStore().remove(ORDERS, Order.OrderModel.newBuilder().setLocationId(1).setOrderNumber(order.orderNo).build(), "locationId", "orderNumber");
        }
        closeAll(run);
    }

    /** The current order gets a case of the first item from its item screen (the pre-book question answered Yes). */
    private static void addOneCase(AppRun run) throws Exception {
        openFirstItem(run);
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        tapPlus(run, run.top().findViewById(R.id.snp_item_quantity));
        positive(run);
        run.top().finish();
        run.follow();
    }

    /** The current order gets a case of the first item, and its details submit it: the server takes it. */
    public static void submitOneCase(AppRun run) throws Exception {
        addOneCase(run);
        openDetails(run, 0);
        run.click(R.id.fab_submit);
        assertEquals("The order was submitted.", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
    }

    /** A fresh start: the screens closed, no database, no preferences (the server keeps its data); the app starts again. */
    public static AppRun startAfresh(AppRun run) throws Exception {
        closeAll(run);
        run.app.deleteDatabase("tiva_database.db");
        new AppPreferences().prefs.edit().clear().commit();
        return AppRun.start();
    }

    /** The toolbar's sync, as the user taps it, until it ends (the last sync date moves). */
    public static void syncFromToolbar(AppRun run) throws Exception {
        long synced = new AppPreferences().prefs.getLong("last_sync_date", 0L);
        Shadows.shadowOf(run.top()).clickMenuItem(R.id.action_synchronization);
        for (int wait = 0; wait < 10 && new AppPreferences().prefs.getLong("last_sync_date", 0L) == synced; wait++) {
            run.follow();
        }
    }

    /** The toolbar's sync: the submitted tab, scrolled through, then lists the order once, dated today. */
    private static void syncListsOnceToday(AppRun run, int orderNo) throws Exception {
        syncFromToolbar(run);
        RecyclerView submitted = submittedList(run);
        java.util.List<String> dates = new java.util.ArrayList<>();
        for (int i = 0; i < submitted.getAdapter().getItemCount(); i++) {
            submitted.scrollToPosition(i);
            run.idle(2);
            View row = submitted.findViewHolderForAdapterPosition(i).itemView;
            TextView type = row.findViewById(R.id.tv_order_type);
            if (type != null && type.getText().toString().endsWith("#" + orderNo)) {
                dates.add(((TextView) row.findViewById(R.id.tv_order_date)).getText().toString());
            }
        }
        assertEquals(java.util.List.of(app.menu.DateFormats.usDate.format(new java.util.Date())), dates);
    }

    /** The orders tabs' submitted tab's list. */
    private static RecyclerView submittedList(AppRun run) throws Exception {
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        ((ViewPager2) run.top().findViewById(R.id.pager)).setCurrentItem(1, false);
        run.follow();
        return (RecyclerView) ((SubmittedOrdersFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentById(R.id.pricebookFrame).getChildFragmentManager().findFragmentByTag("f1")).binding.ordersRecyclerView;
    }

    /** The orders tabs' submitted tab: the order's row opens its details. */
    public static Activity openSubmitted(AppRun run, int orderNo) throws Exception {
        RecyclerView submitted = submittedList(run);
        View row = null;
        for (int i = 0; i < submitted.getChildCount(); i++) {
            TextView type = submitted.getChildAt(i).findViewById(R.id.tv_order_type);
            if (type != null && type.getText().toString().endsWith("#" + orderNo)) {
                row = submitted.getChildAt(i);
            }
        }
        assertNotNull("the submitted tab lists order " + orderNo, row);
        row.findViewById(R.id.v_selector).performClick();
        Activity details = run.follow();
        assertTrue(details instanceof OrderDetailsActivity);
        return details;
    }

    /**
     * Closes every screen, as the user leaves the app: its objects (the event bus, the singletons)
     * outlive a test in this JVM, and the next test's screens must meet no screen of this one among
     * their observers.
     */
    private static void closeAll(AppRun run) throws Exception {
        while (run.top() != null && !(run.top() instanceof LoginActivity)) {
            run.top().finish();
            run.follow();
        }
    }

    /** Picks an item of the row's menu. */
    private static void rowMenu(AppRun run, OrderViewHolder row, int itemId) throws Exception {
        row.binding.menuButton.performClick();
        run.idle(2);
        ListView menu = (ListView) Shadows.shadowOf(run.app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        run.follow();
    }

    /** Orders list, New order, Regular: the new order is the current one. */
    public static OrderEntity newRegularOrder(AppRun run, EntityHolder holder) throws Exception {
        return newOrder(run, holder, R.id.regular_order_background);
    }

    /** Orders list, New order, the type sheet's choice: the new order is the current one. */
    private static OrderEntity newOrder(AppRun run, EntityHolder holder, int type) throws Exception {
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        run.click(R.id.fab_add_order);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("SelectOrderTypeDialogFragment");
        sheet.getDialog().findViewById(type).performClick();
        run.follow();
        continueAttributes(run);
        OrderEntity order = holder.orders.getCurrentOrder();
        assertNotNull("the new order is the current one", order);
        return order;
    }

    /** The orders list's row at position opens its order's details. */
    private static Activity openDetails(AppRun run, int position) throws Exception {
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView list = run.top().findViewById(R.id.rv_orders_list);
        tapMiddle(list.getChildAt(position));
        Activity details = run.follow();
        assertTrue(details instanceof OrderDetailsActivity);
        return details;
    }

    /** A finger's tap on the middle of a list's row (the row's own tap target, not a view's click). */
    public static void tapMiddle(View row) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        }
    }

    /** A finger's tap on a quantity picker's plus end (its right edge) in a window that has the focus. */
    public static void tapPlus(AppRun run, View picker) throws Exception {
        picker.getRootView().getViewRootImpl().windowFocusChanged(true);
        run.idle(1);
        int[] at = new int[2];
        picker.getLocationOnScreen(at);
        float x = at[0] + picker.getWidth() - 5;
        float y = at[1] + picker.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run.follow();
    }

    /** A finger's swipe right by dx across a quantity picker, ended by end (UP, or CANCEL when a parent takes it). */
    private static void swipe(View picker, float dx, int end) {
        long now = SystemClock.uptimeMillis();
        float y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10 + dx, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, end, 10 + dx, y, 0));
    }

    /** A tap on a quantity picker's middle opens its number dialog: the user types the number and taps OK. */
    public static void typeQuantity(AppRun run, View picker, int quantity) throws Exception {
        picker.getRootView().getViewRootImpl().windowFocusChanged(true);
        run.idle(1);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            picker.dispatchTouchEvent(MotionEvent.obtain(now, now, action, picker.getWidth() / 2f, picker.getHeight() / 2f, 0));
        }
        run.follow();
        AlertDialog dialog = (AlertDialog) run.dialog();
        android.view.ViewGroup numbers = dialog.findViewById(R.id.number_picker);
        for (int i = 0; i < numbers.getChildCount(); i++) {
            if (numbers.getChildAt(i) instanceof android.widget.EditText) {
                ((TextView) numbers.getChildAt(i)).setText(String.valueOf(quantity));
            }
        }
        positive(run);
    }

    private static String title(AppRun run) {
        return ((TextView) run.dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    public static void positive(AppRun run) throws Exception {
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
    }

    /** Eaches of an item sold by the each: under its each minimum (12) the user is asked, and 12 eaches make one each line. */
    @Test
    public void eachesMeetTheEachMinimum() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        openFirstItem(run);
        ((RadioButton) run.top().findViewById(R.id.rb_each)).setChecked(true);
        ((com.priverel.numberpicker.SwipeNumberPicker) run.top().findViewById(R.id.snp_item_quantity)).setValue(5, true);
        run.follow();
        assertEquals("Pre-booked item", title(run));
        positive(run);
        assertEquals("Minimum order quantity", title(run));
        assertEquals("COLA 12OZ CAN has a minimum order quantity of 12. Order at least 12.",
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
        assertEquals(1, order.items.size());
        assertTrue(order.items.get(0).isBc);
        assertEquals(12, order.items.get(0).quantity);
        holder.orders.remove(order);
        closeAll(run);
    }

    /** The step that deletes an order's zero lines (OrderAction 20) goes on when no order is current. */
    @Test
    public void theZeroLinesStepGoesOnWithNoCurrentOrder() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        ((java.util.LinkedList<?>) holder.orders._activeOrders).clear();
        actions.SimpleAction workflow = new actions.SimpleAction((FragmentActivity) run.top(), holder.orders.createOrder());
        assertFalse("the workflow does not wait", new app.order.OrderAction((actions.BaseAction) workflow, 20).execute());
        closeAll(run);
    }

    /** A page of the orders list read while a long write has the refreshing flag set comes back once the write ends. */
    @Test
    public void anOrdersPageWaitsOutALongWrite() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        OrderRepository repository = AppUtils.getOrderRepository();
        repository.getRefreshing().set(true);
        Object[] result = new Object[1];
        Thread loader = new Thread(() -> {
            try {
                result[0] = repository.queryOrders(0);
            } catch (Throwable t) {
                result[0] = t;
            }
        });
        loader.start();
        Thread.sleep(3000);
        repository.getRefreshing().set(false);
        loader.join();
        assertTrue("the page: " + result[0], result[0] instanceof Cursor);
        ((Cursor) result[0]).close();
        closeAll(run);
    }

    /** The low-stock sheet of an order holding an item the warehouse is out of lists that line as out of stock. */
    @Test
    public void lowStockSheetListsAnOutOfStockLine() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        order.items.add(new OrderItem(holder.pricebookItems.findByItemId(201)));
        LowStockDialog sheet = new LowStockDialog(null, null);
        Bundle args = new Bundle();
        args.putLongArray("extra_item_ids", new long[]{201});
        args.putLong("extra_item_id", order.orderId);
        sheet.setArguments(args);
        sheet.show(((FragmentActivity) run.top()).getSupportFragmentManager(), "LowStockWarningDialogFr");
        run.follow();
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rv_low_stock_items);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.bd_out_of_stock).getVisibility());
        sheet.dismiss();
        holder.orders.remove(order);
        closeAll(run);
    }

    /**
     * Plus on a details line raises that line of the order; the item screen's 0 takes the line out
     * of it; the list's menu refuses to submit the order with no lines.
     */
    @Test
    public void aDetailsLineChangesItsOrderAndAnEmptyOrderIsRefused() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        addOneCase(run);
        Activity details = openDetails(run, 0);
        tapPlus(run, details.findViewById(R.id.swipe_number_picker));
        assertNull("no order type question", ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("SelectOrderTypeDialogFragment"));
        assertEquals(2, holder.orders.findPendingOrder(order.orderId).items.get(0).quantity);
        // A swipe that its list cancels keeps the line; the next swipe's one step makes it 3.
        swipe(details.findViewById(R.id.swipe_number_picker), 100, MotionEvent.ACTION_CANCEL);
        swipe(details.findViewById(R.id.swipe_number_picker), 30, MotionEvent.ACTION_UP);
        run.follow();
        assertEquals(3, holder.orders.findPendingOrder(order.orderId).items.get(0).quantity);
        details.finish();
        run.follow();

        // The item screen's 0: the line leaves the order, and the details list none.
        ((PriceBookActivity) run.top()).navigateTo(com.priverel.fragments.PriceBookFragment.NAV_ITEM);
        run.follow();
        openFirstItem(run);
        ((com.priverel.numberpicker.SwipeNumberPicker) run.top().findViewById(R.id.snp_item_quantity)).setValue(0, true);
        run.follow();
        positive(run);
        run.top().finish();
        run.follow();
        details = openDetails(run, 0);
        assertEquals(0, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        details.finish();
        run.follow();

        // The list's menu: an order with no lines is refused.
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView list = run.top().findViewById(R.id.rv_orders_list);
        rowMenu(run, (OrderViewHolder) list.getChildViewHolder(list.getChildAt(0)), R.id.action_submit);
        assertEquals("Empty order", title(run));
        assertEquals("The order has no items.", ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        positive(run);
        assertNotNull("the empty order stays pending", holder.orders.findPendingOrder(order.orderId));
        holder.orders.remove(order);
        closeAll(run);
    }

    /** A credit order from the orders list asks its return reason, takes the item, and its details show the line's reason. */
    @Test
    public void aCreditOrderFromTheListTakesItsReasonAndItsDetailsOpen() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        run.click(R.id.fab_add_order);
        androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) run.top()).getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag("SelectOrderTypeDialogFragment")).getDialog().findViewById(R.id.credit_request_background).performClick();
        run.follow();
        DialogFragment attributes = (DialogFragment) fragments.findFragmentByTag("ORDER_ATTRIBUTES");
        attributes.getDialog().findViewById(R.id.etv_return_reason).performClick();
        run.follow();
        View reasons = attributes.getChildFragmentManager().findFragmentByTag("f2").getView();
        ((RecyclerView) reasons.findViewById(R.id.rv_return_reasons)).getChildAt(0).performClick();
        reasons.findViewById(R.id.btn_select).performClick();
        run.follow();
        attributes.getDialog().findViewById(R.id.btn_order_attributes_continue).performClick();
        run.follow();
        OrderEntity order = holder.orders.getCurrentOrder();
        assertEquals(OrderType.CREDIT, order.orderType);
        assertEquals("DMG", order.returnReasonCode);

        openFirstItem(run);
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        tapPlus(run, run.top().findViewById(R.id.snp_item_quantity));
        assertEquals(101, order.items.get(0).itemId);
        run.top().finish();
        run.follow();
        Activity details = openDetails(run, 0);
        assertEquals("Damaged", ((TextView) details.findViewById(R.id.tv_return_reason)).getText().toString());
        holder.orders.remove(order);
        closeAll(run);
    }

    /** A submitted order holding a case of an item on allowance ($1.00 a case): its summary sheet shows the savings. */
    @Test
    public void aSubmittedOrdersSummaryShowsItsSavings() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        OrderEntity order = newRegularOrder(run, ObjectLocator.getInstance(EntityHolder.class));
        // The price book's chips row (scrolled to) opens the item screen; in cases, its picker's plus adds one.
        RecyclerView rows = run.top().findViewById(R.id.recycler_view);
        TextView chips = null;
        for (int i = 0; i < rows.getAdapter().getItemCount() && chips == null; i++) {
            rows.scrollToPosition(i);
            run.idle(2);
            TextView description = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_description);
            if (description != null && description.getText().toString().equals("Potato Chips 2oz")) {
                chips = description;
            }
        }
        chips.performClick();
        run.follow();
        ((RadioButton) run.top().findViewById(R.id.rb_case)).setChecked(true);
        tapPlus(run, run.top().findViewById(R.id.snp_item_quantity));
        assertEquals(1, order.items.get(0).quantity);
        run.top().finish();
        run.follow();
        openDetails(run, 0);
        run.click(R.id.fab_submit);
        positive(run);
        Activity details = openSubmitted(run, order.orderNo);
        ((Toolbar) details.findViewById(R.id.toolbar_order_details)).getMenu().performIdentifierAction(R.id.action_order_summary, 0);
        run.follow();
        android.app.Dialog summary = run.dialog();
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tv_savings).getVisibility());
        assertEquals("$1.00", ((TextView) summary.findViewById(R.id.tv_savings)).getText().toString());
        summary.dismiss();
        run.follow();
        BackendServer.getStore().remove(ORDERS, Order.OrderModel.newBuilder().setLocationId(1).setOrderNumber(order.orderNo).build(), "locationId", "orderNumber");
        closeAll(run);
    }

    /** A price book or details row bound to a negative line and then, as the list recycles it, to an ordinary line: its picker goes no lower than 0 again. */
    @Test
    public void aRecycledRowLeavesTheNegativeMinimum() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = newRegularOrder(run, holder);
        addOneCase(run);
        OrderItem returned = new OrderItem(holder.pricebookItems.findByItemId(201));
        returned.quantity = -2;
        order.items.add(returned);
        // A price book row of the list's own making, bound to the returned item, then to the ordered one.
        RecyclerView items = run.top().findViewById(R.id.recycler_view);
        java.util.List<app.entity.PricebookItemEntity> shown = ((app.adapters.PricebookItemAdapter) items.getAdapter()).items;
        RecyclerView.ViewHolder itemRow = items.getAdapter().createViewHolder(items, items.getAdapter().getItemViewType(0));
        for (int itemId : new int[]{201, 101}) {
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).itemId == itemId) {
                    items.getAdapter().bindViewHolder(itemRow, i);
                }
            }
            assertEquals(itemId == 201 ? -9999 : 0, ((com.priverel.numberpicker.SwipeNumberPicker) itemRow.itemView.findViewById(R.id.snp_item_quantity)).minValue);
        }
        Activity details = openDetails(run, 0);
        RecyclerView lines = details.findViewById(R.id.recycler_view);
        assertEquals(2, lines.getAdapter().getItemCount());
        int negative = ((app.adapters.ProductCardViewHolder) lines.findViewHolderForAdapterPosition(0)).productItem.quantity < 0 ? 0 : 1;
        // A row of the list's own making, bound as the list binds it, then bound again to the other line.
        RecyclerView.ViewHolder row = lines.getAdapter().createViewHolder(lines, lines.getAdapter().getItemViewType(negative));
        lines.getAdapter().bindViewHolder(row, negative);
        com.priverel.numberpicker.SwipeNumberPicker picker = row.itemView.findViewById(R.id.swipe_number_picker);
        assertEquals(-9999, picker.minValue);
        lines.getAdapter().bindViewHolder(row, 1 - negative);
        assertEquals(1, ((app.adapters.ProductCardViewHolder) row).productItem.quantity);
        assertEquals(0, picker.minValue);
        details.finish();
        run.follow();
        holder.orders.remove(order);
        closeAll(run);
    }

    /** A new order's attributes sheet (the orders list's New order asks them): Continue, as they are. */
    public static void continueAttributes(AppRun run) throws Exception {
        ((DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("ORDER_ATTRIBUTES"))
                .getDialog().findViewById(R.id.btn_order_attributes_continue).performClick();
        run.follow();
    }

    /** A tap on the price book's first row opens its item screen. */
    private static void openFirstItem(AppRun run) throws Exception {
        ((RecyclerView) run.top().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_description).performClick();
        run.follow();
    }
}
