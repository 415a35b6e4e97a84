/*
 * Inventories list subclass; its static PAGE_INFO builds instances with the current-location-only
 * flag set to true.
 */
package app.ui;

public final class InventoriesFragment extends InventoriesListFragment {
    public static final InventoriesPageInfo PAGE_INFO = new InventoriesPageInfo();
}
