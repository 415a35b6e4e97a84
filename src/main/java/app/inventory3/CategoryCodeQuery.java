/*
 * Holds, for a BasePageLoader built with 2, the four column names subCategoryId, categoryId, name
 * and code.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class CategoryCodeQuery extends BasePageLoader {
    public final String[] columns = {"subCategoryId", "categoryId", "name", "code"};

    public CategoryCodeQuery() {
        super(2);
    }
}
