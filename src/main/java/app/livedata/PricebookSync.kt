/*
 * Runs a pricebook loader and a collector at the same time on Dispatchers.Default, linked by one
 * channel. It then sorts the gathered items and returns them with the sink and the SKU cache.
 */
package app.livedata

import app.compose.support.ItemComparator
import app.core2.ComponentHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import v.ItemSink

class PricebookSync(
    private val repository: ComponentHolder,
    private val channel: Channel<List<ItemDetails>>
) {
    suspend fun sync(scope: CoroutineScope): Triple<List<ItemDetails>, ItemSink, Map<Long, List<Sku>>> {
        val result = mutableListOf<ItemDetails>()
        val token = ItemSink(null)
        val cacheMap = HashMap<Long, List<Sku>>()
        val loader =
            scope.launch(Dispatchers.Default) { PricebookLoader(repository, channel).load(this) }
        val resultFetcher =
            scope.launch(Dispatchers.Default) { PricebookFlowCollector(repository, token, result, channel, cacheMap).run(this) }
        // The collector ends only after the loader closes the channel, so joining the collector
        // first still waits for the whole load.
        resultFetcher.join()
        loader.join()
        result.sortWith(ItemComparator(2))
        return Triple(CopyOnWriteArrayList(result), token, cacheMap)
    }
}
