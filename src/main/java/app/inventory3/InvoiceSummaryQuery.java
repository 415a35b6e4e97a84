/*
 * Holds three column names, invoice_id, invoice_number and invoice_total, in a public ArrayList on
 * a BasePageLoader built with 2.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class InvoiceSummaryQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"invoice_id", "invoice_number", "invoice_total"});

    public InvoiceSummaryQuery() {
        super(2);
    }
}
