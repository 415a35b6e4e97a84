package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OrderViewHolder;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;

import com.priverel.activity.PriceBookActivity;
import com.priverel.coremark.R;
import com.priverel.proto.Order;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;
import server.BackendStore;

/** Orders from the app's start: a new order from the orders list, a line on it, its submit to the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    @Test
    public void aNewOrderFromTheOrdersListReachesTheServer() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        // The drawer's Orders entry (DrawerListener, DrawerItem.Orders): its menu rows don't lay out yet.
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        // New order opens the price book with its create-order action: the type sheet, then Regular.
        run.click(R.id.fab_add_order);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) run.top()).getSupportFragmentManager()
                .findFragmentByTag("SelectOrderTypeDialogFragment");
        sheet.getDialog().findViewById(R.id.regular_order_background).performClick();
        run.follow();
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = holder.orders.getCurrentOrder();
        assertNotNull("the new order is the current one", order);
        assertEquals(5002, order.orderNo);

        // A scan opens the item's details, but a tap on their quantity picker changes nothing under
        // Robolectric yet (price book job), so the line goes on the order as the add-item step
        // (OrderItemSyncJob, then OrderAction 2) puts it there.
        OrderItem line = new OrderItem();
        line.itemId = 101;
        line.sku = "100101";
        line.quantity = 2;
        line.cost = 1299;
        line.orderId = order.orderId;
        order.items.add(line);
        order.refreshItems();
        holder.orders.saveOrder(order);

        // The orders list shows it; its row menu's Submit sends it.
        ((PriceBookActivity) run.top()).navigateTo(ReasonsHolder.instance);
        run.follow();
        RecyclerView list = run.top().findViewById(R.id.rv_orders_list);
        OrderViewHolder row = (OrderViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("REGULAR #5002", ((TextView) row.itemView.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("$25.98", ((TextView) row.itemView.findViewById(R.id.tv_total)).getText().toString());
        row.binding.menuButton.performClick();
        run.idle(2);
        PopupWindow popup = Shadows.shadowOf(run.app).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_submit) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        run.follow();
        assertTrue("submitted", order.isSubmitted());

        Order.OrderModel sent = null;
        for (BackendStore.Rec rec : BackendServer.getStore().find("Order.OrdersModel.orders", 1, 0)) {
            if (((Order.OrderModel) rec.msg).getOrderNumber() == 5002) {
                sent = (Order.OrderModel) rec.msg;
            }
        }
        assertNotNull("the server has order 5002", sent);
        assertEquals("ORD", sent.getOrderType());
        assertEquals(1, sent.getOrderItemsCount());
        assertEquals(101, sent.getOrderItems(0).getItemId());
        assertEquals(2, sent.getOrderItems(0).getQuantityOrdered());
    }
}
