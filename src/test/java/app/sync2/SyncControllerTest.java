/*
 * Drives the app through AppRun. Signing in runs a first sync that fills the items table. The test
 * then adds an item and its location item to the BackendServer store and starts the sync from the
 * menu. It polls until the new SKU appears. The skus helper reads the database directly, so the
 * checks do not depend on any screen.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import app.database.DatabaseHolder;
import app.settings.AppPreferences;

import com.priverel.coremark.R;
import com.priverel.proto.Items;
import com.priverel.proto.LocationItems;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;

/** The sync, as the sign-in and the price book's sync action start it. */
@RunWith(RobolectricTestRunner.class)
public class SyncControllerTest {

    @Test
    public void theFirstSyncStoresTheServersItemsAndALaterOneWhatChangedSince() throws Exception {
        AppRun run = AppRun.start();
        Activity home = run.signIn();
        // Sign-in is expected to leave the app both logged in and synced before anything else is
        // checked.
        assertTrue(new AppPreferences().isLoggedInAndSynced());
        assertEquals("100101,100102,100103,200201", skus());

        // Both records carry itemId 301, which ties the new location item to the new item.
        BackendServer.getStore().put("Items.ItemsModel.items",
                Items.ItemModel.newBuilder().setItemId(301).setSku("300301").setDescription("Mint Gum").build(), "itemId");
        BackendServer.getStore().put("LocationItems.LocationItemsModel.locationItems",
                LocationItems.LocationItemModel.newBuilder().setPricebookItemId(1005).setItemId(301).setCost(900).build(), "pricebookItemId");
        Shadows.shadowOf(home).clickMenuItem(R.id.action_synchronization);
        // The sync does not finish at once, so follow is called up to ten times until five SKUs
        // appear. The bound keeps a stalled sync from hanging the test; the assertion below then
        // fails instead.
        for (int wait = 0; wait < 10 && skus().split(",").length < 5; wait++) {
            run.follow();
        }
        // The later sync adds only the new SKU, and the four earlier ones are neither lost nor
        // repeated.
        assertEquals("100101,100102,100103,200201,300301", skus());
    }

    private static String skus() {
        StringBuilder skus = new StringBuilder();
        // ORDER BY sku keeps the joined string stable whatever order the rows were written in.
        // Try-with-resources closes the cursor.
        try (Cursor items = DatabaseHolder.getInstance().database.rawQuery("SELECT sku FROM items ORDER BY sku", null)) {
            while (items.moveToNext()) {
                // A comma goes before every SKU except the first.
                skus.append(skus.length() > 0 ? "," : "").append(items.getString(0));
            }
        }
        return skus.toString();
    }
}
