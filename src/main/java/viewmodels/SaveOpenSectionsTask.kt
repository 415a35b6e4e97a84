package viewmodels

import app.inventory4.FilterListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the CGO details list in step with the collapse/expand-all action: the list is rebuilt
 * with [openSectionIds] open, which also publishes them as the screen's open sections. The
 * completion is the one its callers hand a coroutine body; it is not used.
 */
class SaveOpenSectionsTask(
    private val viewModel: FilterListViewModel,
    private val openSectionIds: HashSet<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestFilteredCgoItems(openSectionIds)
    }
}
