/*
 * Holds seventeen return column names, from tracking_number to location_id, in a public ArrayList
 * on a BasePageLoader built with 2; nothing in this class queries them.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class ReturnsQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"tracking_number", "item_id", "invoice_item_id", "sku", "description", "unit_size", "status_name", "status_code", "credit_quantity_requested", "credit_size_requested", "total_cost", "created_on", "created_by", "return_reason", "user_role_code", "user_role_name", "location_id"});

    public ReturnsQuery() {
        super(2);
    }
}
