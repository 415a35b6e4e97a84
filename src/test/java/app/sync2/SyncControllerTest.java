package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.database.DatabaseHolder;
import app.settings.AppPreferences;

import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first sync, as the sign-in starts it: the server's data land in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class SyncControllerTest {

    @Test
    public void theFirstSyncStoresTheServersItemsAndMarksTheAppSynced() throws Exception {
        AppRun run = AppRun.start();
        run.signIn();
        assertTrue(new AppPreferences().isLoggedInAndSynced());
        try (Cursor items = DatabaseHolder.getInstance().database.rawQuery("SELECT sku FROM items ORDER BY sku", null)) {
            assertEquals(3, items.getCount());
            items.moveToFirst();
            assertEquals("100101", items.getString(0));
        }
    }
}
