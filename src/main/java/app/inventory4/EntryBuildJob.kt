/*
 * Builds one FlyerSet entry per flyer of the view model, then hands the whole list to
 * EntriesPublisher on the main dispatcher. Each flyer's items are loaded, and their ids are mapped
 * to quantities. Loading runs in the caller's context; only publishing switches threads.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loaders.FlyerItemsLoader
import app.inventory4.FlyerSet as FlyerEntry
import java.util.ArrayList

class EntryBuildJob(private val viewModel: FlyerViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(viewModel: FlyerViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val entries = ArrayList<FlyerEntry>()
        for (flyer in viewModel.flyers) {
            // Flyers are loaded one after another, so the total time grows with the number of
            // flyers.
            val items = FlyerItemsLoader(flyer.flyerItemSetId).fetch().toMutableList()
            val flyerId = flyer.flyerItemSetId
            val editable = viewModel.isEditMode()
            // If an item id appears twice, associate keeps the quantity of the last one.
            val quantities = items.associate { item -> item.itemId to item.quantity }
            entries.add(FlyerEntry(flyerId, false, flyer.itemDescription, editable, flyer.shipsAfter, items, quantities))
        }
        withContext(Dispatchers.Main, EntriesPublisher(viewModel, entries, null))
    }
}
