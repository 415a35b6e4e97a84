/*
 * Holds the column names of a per-location wholesaler category value table.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class WholesalerValueTable extends BasePageLoader {
    public WholesalerValueTable() {
        super(2);
    }

    public final java.lang.String[] columns = {"rec_id", "location_id", "wholesaler_category_id", "value"};
}
