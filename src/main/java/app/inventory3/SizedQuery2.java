/*
 * Adds nothing to BasePageLoader; pageSize is handed unchanged to the superclass constructor.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class SizedQuery2 extends BasePageLoader {
    public SizedQuery2(int pageSize) {
        super(pageSize);
    }
}
