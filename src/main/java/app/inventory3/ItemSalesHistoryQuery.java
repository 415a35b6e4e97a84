/*
 * Holds fourteen sales history column names: item and location ids, plus date, quantity and is_bc
 * for each of four past orders. At construction it also fetches AppPreferences from ObjectLocator.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;

public final class ItemSalesHistoryQuery extends BasePageLoader {
    public final AppPreferences locationSource;
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"item_id", "location_id", "last_order1_date", "last_order1_quantity", "last_order1_is_bc", "last_order2_date", "last_order2_quantity", "last_order2_is_bc", "last_order3_date", "last_order3_quantity", "last_order3_is_bc", "last_order4_date", "last_order4_quantity", "last_order4_is_bc"});
    
    public ItemSalesHistoryQuery() {
        super(2);
        // The preferences are looked up once per instance and kept in locationSource; nothing in
        // this class reads them.
        locationSource = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }
}
