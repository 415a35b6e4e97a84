package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class CreditItemsQuery extends BasePageLoader {
    /**
     * Credited item column names, held as an ArrayList in the order given here.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"sku", "description", "unit_size", "quantity_credited", "credit_size_code", "credit_size_description", "credit_reason"});

    public CreditItemsQuery() {
        super(2);
    }
}
