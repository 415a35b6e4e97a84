package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class InvoiceSummaryQuery extends BasePageLoader {
    /**
     * Three invoice summary column names, kept in listed order.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"invoice_id", "invoice_number", "invoice_total"});

    public InvoiceSummaryQuery() {
        super(2);
    }
}
