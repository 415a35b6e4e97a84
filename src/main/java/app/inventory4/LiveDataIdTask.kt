package app.inventory4

import app.home.menu.ListMapper

class LiveDataIdTask(val viewModel: ReturnReasonViewModel) {
    suspend fun run() {
        val target = viewModel.loadingStateLive
        val result = ListMapper(viewModel.repository.reasonDao).execute(-1)
        // The mapped result is posted to loadingStateLive once the mapper returns.
        target.j(result)
    }
}
