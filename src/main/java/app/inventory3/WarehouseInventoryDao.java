/*
 * Keeps the warehouse inventory column names and an AppPreferences instance. The instance is
 * looked up from ObjectLocator once, when the DAO is constructed.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import app.data.credited.BasePageLoader;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;

import java.util.ArrayList;


public final class WarehouseInventoryDao extends BasePageLoader {
    public final AppPreferences api = ((AppPreferences) ObjectLocator.getInstance(AppPreferences.class));
    /**
     * The list is mutable, and getColumns returns this same list, not a copy.
     */
    public final ArrayList COLUMNS = CollectionsKt.arrayListOf(new String[]{"item_id", "warehouse_id", "case_inventory_level", "each_inventory_level", "average_daily_movement", "replenishment_date"});

    public WarehouseInventoryDao() {
        super(2);
    }

    /** COLUMNS and the preferences (api) under the names DispatchHolder reads. */
    public final ArrayList getColumns() {
        return COLUMNS;
    }

    /**
     * Returns the preferences object fetched at construction.
     */
    public final AppPreferences getLocation() {
        return api;
    }
}
