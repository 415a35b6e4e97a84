/*
 * Holds the column names of the wholesaler table for a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class WholesalerDao extends BasePageLoader {
    public final String[] COLUMNS = {"_id", "wholesaler_name", "state_code", "state_name", "city", "street1", "street2", "zip", "phone"};

    public WholesalerDao() {
        super(2);
    }
}
