/*
 * Holds thirteen credit line column names in a public ArrayList on a BasePageLoader built with 2.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class CreditLinesQuery extends BasePageLoader {
    /**
     * The list is a mutable ArrayList, so any holder of this instance can change the columns that
     * other users see.
     */
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"tracking_number", "invoice_item_id", "item_id", "sku", "description", "unit_size", "quantity_credited", "size_credited", "credited_on", "credit_number", "extended_cost", "is_non_receivable", "location_id"});

    public CreditLinesQuery() {
        super(2);
    }
}
