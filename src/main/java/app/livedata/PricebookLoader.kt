/*
 * Reads the pricebook page by page from the repository's secondary source and sends each page into
 * the channel for a collector. It then reports any corrupted items, closes the channel and logs
 * the elapsed time.
 */
package app.livedata

import app.core2.ComponentHolder
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.update.ErrorReporter
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class PricebookLoader(
    private val repository: ComponentHolder,
    private val flow: Channel<List<ItemDetails>>
) {
    private var page = 0
    private var items = emptyList<ItemDetails>()

    suspend fun load(scope: CoroutineScope) {
        val startTime = ErrorReporter.startTiming("PricebookItemsLoader", "INIT PRICEBOOK")
        // A page shorter than 1200 items is the last one
        do {
            // Each page is sent before the size check, so the last, shorter page still reaches the
            // collector, even when it is empty. A page of exactly 1200 items leads to one more
            // request.
            items = repository.secondary.getPricebookPage(page).also { flow.send(it) }
            page++
        } while (items.size >= 1200)
        if (repository.corruptedItemCount.get() > 0) {
            val missingSkip = repository.corruptedItemCount.get()
            AppHelpers.reportException(IllegalArgumentException("Location ${ObjectLocator.getInstance(
                AppPreferences::class.java).getLocationId()} has corrupted items: count $missingSkip "))
            // Only reported; loading still completes
        }
        // The collector's consumeEach returns only after this close.
        flow.close(null)
        ErrorReporter.logElapsed(startTime, "PricebookItemsLoader", "INIT PRICEBOOK")
    }
}
