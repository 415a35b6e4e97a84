package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priverel.activity.LoginActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.TermsActivity;
import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.badge.DrawerItem;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;

/**
 * Job 7, physical inventories, from the app's start: the seed's clerk (a role with inventory
 * access) opens the inventories from the price book's drawer and starts a new one with the + button.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysicalInventoriesTest {

    @Test
    public void clerkStartsAPhysicalInventoryFromTheDrawer() throws Exception {
        AppRun run = AppRun.start();
        ((EditText) run.top().findViewById(R.id.et_user_name)).setText("clerk@store.test");
        ((EditText) run.top().findViewById(R.id.et_password)).setText("clerk1234");
        run.click(R.id.btn_login);
        if (run.top() instanceof TermsActivity) {
            run.click(R.id.btn_accept);
        }
        for (int wait = 0; wait < 60 && run.top() instanceof LoginActivity && run.dialog() != null; wait++) {
            run.follow();
        }
        openFromDrawer(run, DrawerItem.PhysicalInventories);
        PriceBookActivity home = (PriceBookActivity) run.top();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof InventoriesFragment);
        // The seed's one inventory is submitted: the list of inventories in progress is empty.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_inventories_list)).getAdapter().getItemCount());

        run.click(R.id.fab_add_delivery_check_in);
        assertTrue("details expected, not " + run.top(), run.top() instanceof PhysicalInventoryDetailsActivity);
        InventoryEntity created = ObjectLocator.getInstance(EntityHolder.class).inventoryStore.getEntries().getFirst();
        assertEquals(2, created.type);
        assertFalse(created.isFinalized());
        String title = ((TextView) run.top().findViewById(R.id.tv_toolbar_title)).getText().toString();
        assertTrue(title, title.contains("#" + created.inventoryNo));
        assertEquals("$0.00", ((TextView) run.top().findViewById(R.id.tv_total_cost)).getText().toString());
    }

    /**
     * Picks a drawer entry as its button does (PriceBookActivity.setDrawerContent) and ends the
     * drawer's close, whose animation Robolectric does not run: onDrawerClosed opens the entry.
     */
    static void openFromDrawer(AppRun run, DrawerItem item) throws Exception {
        PriceBookActivity home = (PriceBookActivity) run.top();
        DrawerLayout drawer = (DrawerLayout) home.binding.root;
        drawer.openDrawer(GravityCompat.START, false);
        run.idle(5);
        home.setDrawerContent(item);
        drawer.closeDrawer(GravityCompat.START, false);
        run.follow();
    }
}
