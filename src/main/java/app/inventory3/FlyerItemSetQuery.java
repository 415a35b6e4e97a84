/*
 * Holds six flyer item set column names in an ArrayList that the constructor builds, on a
 * BasePageLoader created with 2.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class FlyerItemSetQuery extends BasePageLoader {
    public final ArrayList columns;

    public FlyerItemSetQuery() {
        super(2);
        columns = CollectionsKt.arrayListOf(new String[]{"flyer_item_set_id", "flyer_id", "description", "is_available_for_ordering", "is_available_for_prebooking", "ship_date"});
    }

    /**
     * Returns the field's own list, so changes made by a caller show here too.
     */
    public final ArrayList getColumns() {
        return columns;
    }
}
