package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * EntryBuildJob's publish on the main thread: the built sets go to the flyer view model as
 * SetsLoadContinuation posts them (selectedList, then SetsLoaded on flyerLiveData).
 */
class EntriesPublisher(private val viewModel: FlyerViewModel, private val sets: List<FlyerSet>) : suspend (CoroutineScope) -> Unit {
    /** The form EntryBuildJob builds it in (the continuation is unused). */
    constructor(viewModel: FlyerViewModel, sets: List<FlyerSet>, continuation: Continuation<*>?) : this(viewModel, sets)

    override suspend fun invoke(scope: CoroutineScope) {
        SetsLoadContinuation(viewModel, sets, null).invokeSuspend(Unit)
    }
}
