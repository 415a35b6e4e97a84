package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class FlyerItemSetQuery extends BasePageLoader {
    public final ArrayList columns;

    public FlyerItemSetQuery() {
        super(2);
        // Flyer item set column names, built once in the constructor, kept in listed order.
        columns = SetUtils.toArrayList(new String[]{"flyer_item_set_id", "flyer_id", "description", "is_available_for_ordering", "is_available_for_prebooking", "ship_date"});
    }
}
