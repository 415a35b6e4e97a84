package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class InvoiceLineSummaryQuery extends BasePageLoader {
    /**
     * Five invoice line column names, from sku through quantity_shipped.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"sku", "description", "unit_size", "quantity_ordered", "quantity_shipped"});

    public InvoiceLineSummaryQuery() {
        super(2);
    }
}
