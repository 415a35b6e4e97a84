/*
 * Collects the service connection's flow with an ItemListCollector bound to the owner, and
 * suspends for as long as the flow runs.
 */
package app.inventory4

import app.compose.support.ItemListCollector
import kotlinx.coroutines.CoroutineScope

internal class WaitForRefreshContinuation(private val owner: ItemListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val service = owner.service
        val flow = service.getConnection().getFlow()
        val collector = ItemListCollector(6, owner)
        flow.collect(collector)
    }
}
