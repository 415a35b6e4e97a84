/*
 * Exposes _id and location_id as a public array, which getColumns returns as the same array.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class LocationItemQuery extends BasePageLoader {
    public final String[] columns = {"_id", "location_id"};

    public LocationItemQuery() {
        super(2);
    }

    public final String[] getColumns() {
        return columns;
    }
}
