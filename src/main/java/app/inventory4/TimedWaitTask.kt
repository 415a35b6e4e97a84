/*
 * Has the record view model's record store process the record with the given id.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class TimedWaitTask(val viewModel: RecordViewModel, val id: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.recordStore.process(id)
    }
}
