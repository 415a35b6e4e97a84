/*
 * Lists seven column names in select order, from sku to credit_reason, as a public ArrayList field
 * of a BasePageLoader built with 2; nothing here reads them.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class CreditItemsQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"sku", "description", "unit_size", "quantity_credited", "credit_size_code", "credit_size_description", "credit_reason"});

    public CreditItemsQuery() {
        super(2);
    }
}
