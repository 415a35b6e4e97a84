/*
 * Passes its type argument straight to BasePageLoader.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class OffsetTable extends BasePageLoader {
    public OffsetTable(final int type) {
        super(type);
    }
}
