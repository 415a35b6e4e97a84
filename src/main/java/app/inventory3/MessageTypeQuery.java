/*
 * Exposes _id, name and description as a public array on a BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class MessageTypeQuery extends BasePageLoader {
    public final String[] columns = {"_id", "name", "description"};

    public MessageTypeQuery() {
        super(2);
    }
}
