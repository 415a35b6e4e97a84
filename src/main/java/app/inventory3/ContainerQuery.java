/*
 * Exposes three container column names as a mutable public ArrayList on a BasePageLoader built
 * with 2; nothing here reads them.
 */
package app.inventory3;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import app.data.credited.BasePageLoader;

public final class ContainerQuery extends BasePageLoader {
    public final ArrayList columns = CollectionsKt.arrayListOf(new String[]{"container_type_name", "quantity_allocated", "quantity_returned"});

    public ContainerQuery() {
        super(2);
    }
}
