package app.inventory4

/**
 * Throws NullPointerException if inventory is unset; the fetch then replaces it.
 */
suspend fun InventoryViewModel.InventoryRefreshContinuation() {
    filterSource.clearItems()
    InventoryViewModel.fetchInventory(this, inventory!!)
    filterSource.reload()
}
