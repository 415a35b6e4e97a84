/*
 * Holds the column names of a per-location item date-changed table.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class ItemDateTable extends BasePageLoader {
    public ItemDateTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"_id", "item_id", "location_id", "date_changed"};
}
