package app.inventory4

class ResolveTask(val viewModel: SyncViewModel) {
    suspend fun run(): Any? {
        // Holds the start for the splash screen's minimum time (see delayBeforeRetry).
        return SyncViewModel.delayBeforeRetry(viewModel)
    }
}
