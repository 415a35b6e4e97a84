/*
 * Exposes four look-back column names as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class LookBackQuery extends BasePageLoader {
    public final String[] columns = {"location_id", "day_of_week", "hour", "look_back_hours"};

    public LookBackQuery() {
        super(2);
    }
}
