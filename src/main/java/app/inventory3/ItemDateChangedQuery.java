package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class ItemDateChangedQuery extends BasePageLoader {
    /**
     * Supplies item change column names only and adds no loading logic.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"_id", "item_id", "location_id", "date_changed"});

    public ItemDateChangedQuery() {
        super(2);
    }
}
