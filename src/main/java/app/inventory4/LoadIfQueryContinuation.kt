/*
 * Coroutine body that loads a report for the query and stores it in the owner's reportState.
 */
package app.inventory4

import app.data.entity.DeliveryOverviewEntity
import kotlinx.coroutines.CoroutineScope

class LoadIfQueryContinuation(
    private val query: DeliveryOverviewEntity?,
    private val owner: ReportViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null query or an empty deliveryStatusCode skips the load and leaves reportState
        // unchanged.
        query?.takeUnless { it.deliveryStatusCode == "" }?.let { q ->
            owner.reportState.value = owner.reportLoader.load(q)
        }
    }
}
