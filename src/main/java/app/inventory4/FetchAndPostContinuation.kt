/*
 * Coroutine body that loads retail price changes with a DataBuilderTask built with 2 and posts
 * them, wrapped in RetailPriceLoaded, to the owner's summary.
 */
package app.inventory4

import app.delivery.load.DataBuilderTask
import kotlinx.coroutines.CoroutineScope

class FetchAndPostContinuation(
    private val owner: ReportSummaryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.summary.value = RetailPriceLoaded(
            DataBuilderTask(2).loadInBackground() as RetailPriceChangesModel
        )
    }
}
