package app.inventory4

class TimedWaitTask(val viewModel: RecordViewModel, val id: Long) {
    suspend fun run() {
        // The id is passed to the record store as given, unchecked.
        viewModel.repository.recordStore.process(id)
    }
}
