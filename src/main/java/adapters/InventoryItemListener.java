package adapters;

/**
 * What a row of the inventories list reports to its screen (InventoriesListFragment, through its
 * InventoriesAdapter). No row in this version calls a member of it. It is the listener that
 * InventoryAdapter, which InventoriesAdapter is, takes.
 */
public interface InventoryItemListener extends app.adapters.AnimatorUpdateListener {
}
