/*
 * Passes its type argument straight to BasePageLoader.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SizedTable extends BasePageLoader {
    public SizedTable(final int type) {
        super(type);
    }
}
