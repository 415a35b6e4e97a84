/*
 * Exposes five item mode column names as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class ItemModeQuery extends BasePageLoader {
    public final String[] columns = {"rec_id", "location_id", "item_id", "mode_id", "value"};

    public ItemModeQuery() {
        super(2);
    }
}
