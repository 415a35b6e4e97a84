/*
 * Exposes _id and warehouse_id as a public array, which getColumns returns as that same array.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class WarehouseQuery extends BasePageLoader {
    public final String[] columns = {"_id", "warehouse_id"};

    public WarehouseQuery() {
        super(2);
    }

    public final String[] getColumns() {
        return columns;
    }
}
