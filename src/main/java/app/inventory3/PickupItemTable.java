/*
 * Holds the column names of a pickup item list.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class PickupItemTable extends BasePageLoader {
    public PickupItemTable() {
        super(2);
    }

    /**
     * Kept in a mutable ArrayList rather than an array like the other tables.
     */
    public final ArrayList pickupColumns = CollectionsKt.arrayListOf(new String[]{"sku", "description", "quantity_to_pickup", "quantity_picked_up", "unit_size", "tote_number"});
}
