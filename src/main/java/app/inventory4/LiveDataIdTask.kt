/*
 * Runs ListMapper over the reason DAO with -1 and sets its result into the view model's
 * loadingStateLive.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.home.menu.ListMapper

class LiveDataIdTask(val viewModel: ReturnReasonViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = viewModel.loadingStateLive
        val result = ListMapper(viewModel.repository.reasonDao).execute(-1)
        target.value = result
    }
}
