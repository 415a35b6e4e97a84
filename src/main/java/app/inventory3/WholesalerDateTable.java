/*
 * Holds the column names of a per-location wholesaler category date-changed table.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class WholesalerDateTable extends BasePageLoader {
    public WholesalerDateTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"_id", "wholesaler_category_id", "location_id", "date_changed"};
}
