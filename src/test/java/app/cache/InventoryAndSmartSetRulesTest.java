/*
 * Two rule checks. The next inventory number is computed from the store's entries. Smart set
 * customer links are read from a SQLite cursor into IdLink rows, with both columns kept.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.data.credited.BasePageLoader;
import app.inventory5.InventoryEntity;
import data.cursor.MultiRowReader;
import links.IdLink;

/**
 * The rules that physical inventories and smart sets rest on: a new inventory's number, and the
 * smart set customer links that decide which smart sets a location sees.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryAndSmartSetRulesTest {

    @Test
    public void newInventoryNumbersCountPerUserAndLocation() {
        InventoryStore store = new InventoryStore();
        // A fresh store with no entries starts numbering at 1.
        assertEquals(1, store.nextInventoryNumber(1, "clerk@store.test"));
        store.getEntries().add(inventory(1, "clerk@store.test", 41));
        store.getEntries().add(inventory(1, "clerk@store.test", 7));
        store.getEntries().add(inventory(2, "clerk@store.test", 90));
        store.getEntries().add(inventory(1, "demo@store.test", 60));
        // Only entries that match both location 1 and the clerk count here. The larger of 41 and 7
        // is 41, so the next number is 42. The demo user's 60 at location 1 and the clerk's 90 at
        // location 2 are ignored.
        assertEquals(42, store.nextInventoryNumber(1, "clerk@store.test"));
        // The clerk's only entry at location 2 is 90, which gives 91.
        assertEquals(91, store.nextInventoryNumber(2, "clerk@store.test"));
        // The demo user has no entry at location 2, so numbering starts again at 1.
        assertEquals(1, store.nextInventoryNumber(2, "demo@store.test"));
    }

    /** Each smart_set_customers row links a set (_id) to a customer (customer_id), not to itself. */
    @Test
    public void smartSetCustomerLinksReadBothColumns() {
        // A null path gives an in-memory database, which is gone after the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE smart_set_customers (_id INTEGER, customer_id INTEGER)");
        db.execSQL("INSERT INTO smart_set_customers VALUES (1, 10), (2, 10), (2, 11)");
        List<IdLink> links = BasePageLoader.readAll(db.rawQuery("SELECT _id, customer_id FROM smart_set_customers", null),
                new MultiRowReader(4), new ArrayList<IdLink>());
        assertEquals(3, links.size());
        assertEquals(1, links.get(0).id);
        assertEquals(10, links.get(0).linkedId);
        // Index 2 is the row (2, 11), so the links are expected in the order the rows were
        // inserted.
        assertEquals(11, links.get(2).linkedId);
    }

    /**
     * Sets only the three fields that the numbering test varies.
     */
    private static InventoryEntity inventory(int locationId, String user, int number) {
        InventoryEntity inventory = new InventoryEntity();
        inventory.locationId = locationId;
        inventory.userLogin = user;
        inventory.inventoryNo = number;
        return inventory;
    }
}
