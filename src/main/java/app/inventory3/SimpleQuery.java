/*
 * A BasePageLoader with no members of its own; the constructor argument passes straight through.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SimpleQuery extends BasePageLoader {
    public SimpleQuery(int invoiceId) {
        super(invoiceId);
    }
}
