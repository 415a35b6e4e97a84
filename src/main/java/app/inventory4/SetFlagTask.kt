/*
 * Stores the Boolean value under key in the item submit view model's preference store.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class SetFlagTask(val viewModel: ItemSubmitViewModel, val key: String, val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repo.preferenceStore.setPreference(key, value)
    }
}
