/*
 * A BasePageLoader with no members of its own; filterId goes straight to the superclass
 * constructor.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class PagedQueryWithLimit extends BasePageLoader {
    public PagedQueryWithLimit(int filterId) {
        super(filterId);
    }
}
