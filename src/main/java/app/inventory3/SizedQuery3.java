/*
 * Adds nothing to BasePageLoader; its constructor only forwards pageSize to the superclass.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SizedQuery3 extends BasePageLoader {
    public SizedQuery3(int pageSize) {
        super(pageSize);
    }
}
