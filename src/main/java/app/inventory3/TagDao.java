/*
 * Holds the column names of the tag table for a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class TagDao extends BasePageLoader {
    public final String[] COLUMNS = {"tag_id", "tag_name", "tag_description"};

    public TagDao() {
        super(2);
    }

    public final String[] getColumns() {
        return COLUMNS;
    }
}
