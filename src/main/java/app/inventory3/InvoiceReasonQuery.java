/*
 * Exposes five column names as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class InvoiceReasonQuery extends BasePageLoader {
    public final String[] columns = {"code", "name", "is_original_invoice_needed", "is_override_non_returnable", "is_allow_non_invoice_items"};

    public InvoiceReasonQuery() {
        super(2);
    }
}
