package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class ContainerQuery extends BasePageLoader {
    /**
     * Supplies container count column names only and adds no loading logic.
     */
    public final ArrayList columns = SetUtils.toArrayList(new String[]{"container_type_name", "quantity_allocated", "quantity_returned"});

    public ContainerQuery() {
        super(2);
    }
}
