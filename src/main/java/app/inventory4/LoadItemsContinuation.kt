/*
 * Loads data through a DataBuilderTask, maps it into items using the repository's remote config,
 * and sets the result on the owner's loading state.
 */
package app.inventory4

import app.delivery.load.DataBuilderTask
import app.home.menu.ListMapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadItemsContinuation(private val owner: ReturnReasonViewModel) : suspend (CoroutineScope) -> Unit {

    /** Made by ResultCallback (case 1) with its frame's completion. */
    constructor(owner: ReturnReasonViewModel, completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val liveData = owner.loadingState
        val mapper = ListMapper(owner.repository.remoteConfigBuilder)
        val builder = DataBuilderTask(1)
        val value = builder.loadInBackground()
        val result = mapper.mapItems(value)
        liveData.value = result
    }
}
