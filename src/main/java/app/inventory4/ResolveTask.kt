package app.inventory4

class ResolveTask(val viewModel: SyncViewModel) {
    suspend fun run(): Any? {
        // Returns SyncViewModel.resolve's result for this view model unchanged.
        return SyncViewModel.resolve(viewModel)
    }
}
