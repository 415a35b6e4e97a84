/*
 * Builds location line-item input from the host's search mode and the given entity list, and posts
 * the history store's result to the host's mutable results.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.device.AppUtils
import app.entity.PricebookItemEntity
import app.home.menu.PrepareLocationLineItemsInputData

class SectionLoadJob(
    private val host: SearchViewModel3,
    private val entityList: List<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(host: SearchViewModel3, entityList: List<*>?, continuation: Continuation<*>?) : this(host, entityList)

    override suspend fun invoke(scope: CoroutineScope) {
        val flyer = host.mutableResults
        // A null list falls back to the repository's location data, flattened from its sparse form
        // by sparseToList.
        val list = entityList ?: AppUtils.sparseToList(host.repository.locations.data)
        val result = host.historyStore.apply(
            PrepareLocationLineItemsInputData(host.searchMode, list)
        )
        flyer.value = result
    }
}
