/*
 * A BasePageLoader with no members of its own; pageSize goes straight to the superclass.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class ListQuery extends BasePageLoader {
    public ListQuery(int pageSize) {
        super(pageSize);
    }
}
