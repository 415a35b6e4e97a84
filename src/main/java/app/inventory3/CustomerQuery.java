/*
 * Exposes two column names, _id and customer_id, as a public array that getColumns also returns.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class CustomerQuery extends BasePageLoader {
    public final String[] columns = {"_id", "customer_id"};

    public CustomerQuery() {
        super(2);
    }

    public final String[] getColumns() {
        return columns;
    }
}
