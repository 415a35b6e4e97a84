/*
 * Looks up a value for the query in the price cache, scoped to the current location id, and passes
 * it to the sink when the lookup returns a non-null result.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import app.home.menu.PriceLookup
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope

class LoadTimestampContinuation(
    private val owner: OrderItemViewModel,
    private val query: String,
    private val sink: SingleLiveEvent<Long>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: OrderItemViewModel, query: String, sink: SingleLiveEvent<Long>, continuation: Continuation<*>?) : this(owner, query, sink)

    override suspend fun invoke(scope: CoroutineScope) {
        val entityHolder = owner.entityHolder
        val details = entityHolder.details.current()
        // With no current location, the lookup runs with -1 as the location id.
        val max = details?.locationId ?: -1
        val priceLookup = PriceLookup(entityHolder.priceCache, max)
        val result = priceLookup.apply(query)
        // A null result leaves the sink untouched, and a non-null result of any type other than
        // Long makes this cast throw.
        val number = result as Long?
        if (number != null) {
            sink.value = number
        }
    }
}
