package app.inventory4

/**
 * Loads one message by id; the result is not returned.
 */
suspend fun MessageListViewModel.LoadByIdContinuation(messageId: Long) {
        repo.getPickerBinding().loadById(messageId)
}
