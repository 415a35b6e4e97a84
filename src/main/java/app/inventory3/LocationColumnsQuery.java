/*
 * Exposes fourteen location column names, from location_id to warehouse_id, as a public array on a
 * BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class LocationColumnsQuery extends BasePageLoader {
    public final String[] columns = {"location_id", "code", "name", "customerId", "state", "city", "street1", "street2", "zip", "contact_person", "phone", "email", "fax", "warehouse_id"};

    public LocationColumnsQuery() {
        super(2);
    }
}
