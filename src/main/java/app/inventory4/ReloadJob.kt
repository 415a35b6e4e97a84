/*
 * Fetches fresh entries for the view model's selection and stores them on it. Only then does it
 * refresh the cart filter, so the refresh runs after the entries have been replaced.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import loaders.Initializer

class ReloadJob(private val viewModel: FilterListViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(viewModel: FilterListViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val initializerDeferred = Initializer(viewModel.selection)
        val list = initializerDeferred.fetch()
        viewModel.selection.entries = list
        viewModel.cartFilter.refresh()
    }
}
