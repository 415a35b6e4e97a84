/*
 * Adds nothing to BasePageLoader; the pageSize argument goes straight to its constructor.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SizedQuery extends BasePageLoader {
    public SizedQuery(int pageSize) {
        super(pageSize);
    }
}
