/*
 * Exposes eleven promo item column names as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class PromoItemQuery extends BasePageLoader {
    public final String[] columns = {"_id", "promo_power_id", "deal_num", "description", "sku", "cost", "srp", "unit_size", "quantity", "is_master_item", "prebook_number"};

    public PromoItemQuery() {
        super(2);
    }
}
