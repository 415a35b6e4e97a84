package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class CategorySummaryQuery extends BasePageLoader {
    public final ArrayList columns;

    public CategorySummaryQuery() {
        super(2);
        // Four category summary column names, built once in the constructor.
        columns = SetUtils.toArrayList(new String[]{"sort_number", "category_name", "items_count", "category_cost"});
    }
}
