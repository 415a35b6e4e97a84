package app.inventory3;

import java.util.ArrayList;

import app.data.credited.BasePageLoader;
import util2.SetUtils;

public final class PickupItemTable extends BasePageLoader {
    public PickupItemTable() {
        super(2);
    }

    /**
     * Column names are kept in a mutable ArrayList, not the String array the other tables use.
     */
    public final ArrayList pickupColumns = SetUtils.asArrayList(new String[]{"sku", "description", "quantity_to_pickup", "quantity_picked_up", "unit_size", "tote_number"});
}
