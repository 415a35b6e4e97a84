package app.inventory4

/**
 * Loads every message through the picker binding; the result is discarded.
 */
suspend fun MessageListViewModel.LoadAllContinuation() {
        repo.getPickerBinding().loadAll()
}
