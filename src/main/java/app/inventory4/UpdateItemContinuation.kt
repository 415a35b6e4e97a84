package app.inventory4

import app.message.MessageEntity

/**
 * Persists the given message, the same call as PersistItemContinuation.
 */
suspend fun MessageSettingsViewModel.UpdateItemContinuation(item: MessageEntity) {
        repository.getPickerBinding().persist(item)
}
