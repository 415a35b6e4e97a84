/*
 * Holds the column names of a category table: categoryId, name and code.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class CategoryTable extends BasePageLoader {
    public CategoryTable() {
        super(2);
    }

    public final java.lang.String[] categoryColumns = {"categoryId", "name", "code"};
}
