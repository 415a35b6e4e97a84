/*
 * Inventories list subclass; its static PAGE_INFO builds instances with the current-location-only
 * flag set to false.
 */
package app.ui;

public final class AllInventoriesFragment extends InventoriesListFragment {
    public static final AllInventoriesPageInfo PAGE_INFO = new AllInventoriesPageInfo();
}
