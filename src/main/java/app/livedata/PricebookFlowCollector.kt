/*
 * Drains pricebook pages from a shared channel and passes each one, with the shared result list,
 * sink and SKU cache, to ComponentHolder.collectSkus, which fills them.
 */
package app.livedata

import app.core2.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import v.ItemSink

class PricebookFlowCollector(
    private val source: ComponentHolder,
    private val sink: ItemSink,
    private val results: MutableList<ItemDetails>,
    private val holder: Channel<List<ItemDetails>>,
    private val cacheMap: MutableMap<Long, List<Sku>>
) {
    /**
     * Pages are handled one at a time, in the order they arrive, and the scope is not used.
     */
    suspend fun run(scope: CoroutineScope) {
        // Consumes every page until the loader closes the channel
        holder.consumeEach { page ->
            ComponentHolder.collectSkus(source, results, sink, cacheMap, page)
        }
    }
}
