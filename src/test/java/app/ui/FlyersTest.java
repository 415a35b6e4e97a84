package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priverel.activity.FlyerDetailsActivity;
import com.priverel.activity.MarketingImagePreviewActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.proto.Order;
import com.priverel.start.AppRun;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.badge.DrawerItem;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import server.BackendServer;
import server.BackendStore;

/**
 * Flyers and smart sets from the app's start: the price book's drawer opens the flyers
 * list, which shows the seed's flyer of the location under its type, with its pre-book date and
 * items count; its row opens the flyer's details with the set's items and the flyer's picture, a
 * tap on which previews it, whose menu's Download file opens the flyer's file from the server, and
 * whose Pre-book shows the set's order preview (total and savings) and submits it as a pre-book
 * order; a flyer of two sets lists them and orders both; the online expo shows the expo flyer
 * only; the drawer's smart sets show the location's customer's set under its category, whose row
 * opens its details with the items by shelf, and its fill-in orders the picked quantities (par in
 * cases, plus an each); its restock counts the cases on hand and orders what is short of each
 * item's par.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyersTest {

    @Test
    public void drawerOpensTheLocationsFlyers() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.Flyers);
        PriceBookActivity home = (PriceBookActivity) run.top();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof FlyersListFragment);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Each type's header, then its flyers (the list takes the expo flyer in too).
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Monthly", ((TextView) list.getChildAt(0).findViewById(R.id.tv_header_name)).getText().toString());
        View row = list.getChildAt(1);
        if (!"Summer Deals".contentEquals(((TextView) row.findViewById(R.id.tv_description)).getText())) {
            row = list.getChildAt(2);
        }
        assertEquals("Summer Deals", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_date)).getText().toString().startsWith("Pre-book until "));
        assertEquals("1 item", ((TextView) row.findViewById(R.id.chip_flyer_sets_or_items_count)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_data).getVisibility());

        row.performClick();
        run.follow();
        run.idle(10);
        assertTrue("details expected, not " + run.top(), run.top() instanceof FlyerDetailsActivity);
        assertEquals("Summer Deals", ((TextView) run.top().findViewById(R.id.flyer_title)).getText().toString());
        // Its one media page (the picture) shows no tab strip.
        assertEquals(View.GONE, run.top().findViewById(R.id.tab_layout).getVisibility());
        RecyclerView items = run.top().findViewById(R.id.rv_flyer_items);
        assertEquals("Cola 12oz Can", ((TextView) items.getChildAt(0).findViewById(R.id.tv_description)).getText().toString());
        assertEquals("$11.99", ((TextView) items.getChildAt(0).findViewById(R.id.tv_cost)).getText().toString());
        // The flyer's picture (its preview image) opens in the image preview; the toolbar's
        // Download file downloads the flyer's file (api/FlyerFile) and hands it to a viewer.
        run.top().findViewById(R.id.iv_flyer_image).performClick();
        assertTrue("image preview expected, not " + run.follow(), run.top() instanceof MarketingImagePreviewActivity);
        run.top().finish();
        run.follow();
        run.top().findViewById(R.id.action_download).performClick();
        run.idle(20);
        Intent viewer = Shadows.shadowOf(run.app).getNextStartedActivity();
        assertTrue("the flyer's file did not open", viewer != null);
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().toString(), viewer.getData().toString().endsWith("/flyer1.pdf"));
        // Pre-book: the set's order preview, whose Submit makes a pre-book order of the set's items.
        run.click(R.id.fab_order);
        run.idle(10);
        assertEquals("$23.98", ((TextView) run.top().findViewById(R.id.tv_set_total_cost)).getText().toString());
        assertEquals("$2.00", ((TextView) run.top().findViewById(R.id.tv_total_savings)).getText().toString());
        run.click(R.id.fab_action);
        // The preview closes back to the flyers list, which sends the order.
        assertTrue("the order preview stayed open", run.top() == home);
        List<BackendStore.Rec> sent = BackendServer.getStore().find("Order.OrdersModel.orders", 1, 0);
        Order.OrderModel preBook = (Order.OrderModel) sent.get(sent.size() - 1).msg;
        assertEquals("PRE", preBook.getOrderType());
        assertEquals(1, preBook.getOrderItemsCount());
        assertEquals(2, preBook.getOrderItems(0).getQuantityOrdered());
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A flyer of two sets lists them with their ship dates and check boxes; the two ticked go
        // to the sets' order preview, whose Submit orders each set and closes it.
        list.scrollToPosition(4);
        run.idle(2);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        run.follow();
        assertEquals(View.GONE, run.top().findViewById(R.id.tab_layout).getVisibility());
        RecyclerView sets = run.top().findViewById(R.id.rv_flyer_items);
        for (int i = 0; i < 2; i++) {
            sets.scrollToPosition(i);
            run.idle(2);
            TextView shipDate = sets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_ships_after);
            assertTrue(shipDate.isShown());
            assertEquals(DateTimeFormatter.ofPattern("MM/dd/yyyy").format(LocalDate.now(ZoneOffset.UTC).plusDays(10 + 4 * i)), shipDate.getText().toString());
            sets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_select_set).performClick();
        }
        run.click(R.id.fab_order);
        run.click(R.id.fab_submit);
        assertTrue("the sets' order preview stayed open", run.top() == home);
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sent = BackendServer.getStore().find("Order.OrdersModel.orders", 1, sent.get(sent.size() - 1).stamp);
        assertEquals("one order a set", 2, sent.size());

        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.OnlineExpo);
        run.idle(10);
        StringBuilder expo = new StringBuilder();
        collectTexts(home.findViewById(R.id.pricebookFrame), expo);
        assertTrue(expo.toString(), expo.indexOf("Online Expo Specials") >= 0 && expo.indexOf("Summer Deals") < 0);

        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.SmartSets);
        run.idle(10);
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof SmartSetListFragment);
        StringBuilder shown = new StringBuilder();
        collectTexts(home.findViewById(R.id.pricebookFrame), shown);
        assertTrue(shown.toString(), shown.indexOf("Soda door") >= 0 && shown.indexOf("Beverages") >= 0);

        // The set's row opens its details with its items by shelf.
        View set = home.findViewById(R.id.tv_smart_set_desc);
        while (!set.hasOnClickListeners()) {
            set = (View) set.getParent();
        }
        set.performClick();
        run.follow();
        run.idle(10);
        assertTrue("smart set details expected, not " + run.top(), run.top() instanceof SmartSetDetailsActivity);
        StringBuilder details = new StringBuilder();
        collectTexts(run.top().findViewById(R.id.rv_smart_set_items), details);
        assertTrue(details.toString(), details.indexOf("Shelf 1|2 items") >= 0 && details.indexOf("Cola 12oz Can") >= 0);

        // Order, "Fill in smart set": the set's items start at their par in cases; an each is
        // added to Cola's, and Order makes a smart set order of the picked quantities.
        run.click(R.id.fab_order_options);
        View fillIn = run.dialog().findViewById(R.id.lbl_fill_in_missing_items);
        while (!fillIn.hasOnClickListeners()) {
            fillIn = (View) fillIn.getParent();
        }
        fillIn.performClick();
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        SwipeNumberPicker cases = run.top().findViewById(R.id.snp_case_order_quantity);
        assertEquals(6, cases.getValue());
        SwipeNumberPicker eaches = run.top().findViewById(R.id.snp_each_order_quantity);
        eaches.setValue(eaches.getValue() + 1, true);
        run.idle(1);
        // Turning the device keeps the picked quantities.
        run.top().recreate();
        run.idle(5);
        run.click(R.id.fab_order_now);
        OrderEntity fill = ObjectLocator.getInstance(EntityHolder.class).orders.getOrdersLiveData().getValue().getFirst();
        assertEquals(4, fill.orderOrigin);
        StringBuilder lines = new StringBuilder();
        for (OrderItem line : fill.items) {
            lines.append(line.sku).append(line.isBc ? " each " : " case ").append(line.quantity).append('|');
        }
        assertEquals("100101 case 6|100101 each 1|100102 case 4|", lines.toString());

        // Order, "Restock smart set": Cola's cases on hand are counted (2 of its par of 6), so
        // only the other item is left to count; Order now orders each item's shortfall.
        run.follow();
        if (!(run.top() instanceof SmartSetDetailsActivity)) {
            set = home.findViewById(R.id.tv_smart_set_desc);
            while (!set.hasOnClickListeners()) {
                set = (View) set.getParent();
            }
            set.performClick();
            run.follow();
            run.idle(10);
        }
        run.click(R.id.fab_order_options);
        View restock = run.dialog().findViewById(R.id.lbl_restock_smart_set);
        while (!restock.hasOnClickListeners()) {
            restock = (View) restock.getParent();
        }
        restock.performClick();
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle(5);
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        SwipeNumberPicker onHand = run.top().findViewById(R.id.snp_case_order_quantity);
        onHand.setValue(2, true);
        run.idle(5);
        run.top().recreate();
        run.idle(5);
        assertEquals("Items to count (1)", ((TextView) run.top().findViewById(R.id.rb_missed)).getText().toString());
        run.click(R.id.fab_order_now);
        ((AlertDialog) run.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow();
        OrderEntity restocked = ObjectLocator.getInstance(EntityHolder.class).orders.getOrdersLiveData().getValue().getFirst();
        assertTrue(restocked != fill);
        assertEquals(4, restocked.orderOrigin);
        lines.setLength(0);
        for (OrderItem line : restocked.items) {
            lines.append(line.sku).append(line.isBc ? " each " : " case ").append(line.quantity).append('|');
        }
        assertEquals("100101 case 4|100102 case 4|", lines.toString());
    }

    /**
     * The marketing lists' pictures and rows: the sync pre-fetches the flyer's picture (its preview
     * image) into Glide's disk cache, the flyers list's row shows that picture (not the flyer's
     * PDF), and a new item's row opens the item's details.
     */
    @Test
    public void flyerRowsShowTheirPictureAndANewItemOpens() throws Exception {
        // Glide is a singleton that outlives an earlier test's app (and its cache folder).
        Glide.tearDown();
        AppRun run = AppRun.start();
        run.signIn();
        byte[] picture = FlyersTest.class.getResourceAsStream("/server/files/flyer1.png").readAllBytes();
        boolean fetched = false;
        for (File file : new File(run.app.getCacheDir(), "image_manager_disk_cache").listFiles()) {
            fetched |= Arrays.equals(picture, Files.readAllBytes(file.toPath()));
        }
        assertTrue("the sync did not pre-fetch the flyer's picture", fetched);

        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.Flyers);
        run.idle(10);
        ImageView thumbnail = ((RecyclerView) run.top().findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.iv_item_image);
        String request = String.valueOf(thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.matches(".*FlyerFile\\?fileName=(flyer1|expo1)\\.png.*"));
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);

        PhysicalInventoriesTest.openFromDrawer(run, DrawerItem.NewItems);
        run.idle(10);
        RecyclerView newItems = run.top().findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < newItems.getChildCount(); i++) {
            TextView description = newItems.getChildAt(i).findViewById(R.id.tv_new_item_desc);
            if (description != null && "Lemon Soda 20oz".contentEquals(description.getText())) {
                row = newItems.getChildAt(i);
            }
        }
        row.performClick();
        run.follow();
        assertTrue("item details expected, not " + run.top(), run.top() instanceof PricebookItemDetailsActivity);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
