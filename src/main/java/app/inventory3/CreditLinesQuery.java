package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class CreditLinesQuery extends BasePageLoader {
    /**
     * Thirteen credit line column names, kept in the order listed, with location_id last.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"tracking_number", "invoice_item_id", "item_id", "sku", "description", "unit_size", "quantity_credited", "size_credited", "credited_on", "credit_number", "extended_cost", "is_non_receivable", "location_id"});

    public CreditLinesQuery() {
        super(2);
    }
}
