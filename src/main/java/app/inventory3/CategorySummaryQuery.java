/*
 * Holds four summary column names in a mutable ArrayList that the constructor builds, on a
 * BasePageLoader created with 2; it runs no query itself.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class CategorySummaryQuery extends BasePageLoader {
    public final ArrayList columns;

    public CategorySummaryQuery() {
        super(2);
        columns = CollectionsKt.arrayListOf(new String[]{"sort_number", "category_name", "items_count", "category_cost"});
    }
}
