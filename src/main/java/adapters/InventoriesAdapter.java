package adapters;

import app.adapters.InventoryAdapter;

/**
 * InventoryAdapter under the name the inventories list screen builds it by: inventories under
 * location headers, reporting to the screen.
 */
public final class InventoriesAdapter extends InventoryAdapter {
    public InventoriesAdapter(InventoryItemListener listener) {
        super(listener);
    }
}
