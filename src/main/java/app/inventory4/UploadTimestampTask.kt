/*
 * Looks up an id for a scanned code in the price cache, scoped to the current location, and posts
 * the id to the event when one is found.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.home.menu.PriceLookup as LocationMapper
import app.livedata.SingleLiveEvent

class UploadTimestampTask(val viewModel: OrderListViewModel, val code: String, val event: SingleLiveEvent<Long>) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(viewModel: OrderListViewModel, code: String, event: SingleLiveEvent<Long>, continuation: Continuation<*>?) : this(viewModel, code, event)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val location = repository.locationStore.current()
        // When there is no current location, the lookup still runs, with -1 as the location id.
        val id = LocationMapper(repository.priceCache, location?.locationId ?: -1).execute(code) as Long?
        if (id != null) {
            event.value = id
        }
    }
}
