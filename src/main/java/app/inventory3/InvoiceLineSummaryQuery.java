/*
 * Keeps five column names, from sku to quantity_shipped, in a public ArrayList on a BasePageLoader
 * built with 2; nothing here queries them.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class InvoiceLineSummaryQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"sku", "description", "unit_size", "quantity_ordered", "quantity_shipped"});

    public InvoiceLineSummaryQuery() {
        super(2);
    }
}
