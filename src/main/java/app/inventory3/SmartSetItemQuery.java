/*
 * Exposes ten smart set item column names as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SmartSetItemQuery extends BasePageLoader {
    public final String[] columns = {"_id", "smart_set_id", "description", "sku", "upc", "upc2", "par", "look_back", "shelf_level", "position_on_shelf"};

    public SmartSetItemQuery() {
        super(2);
    }
}
