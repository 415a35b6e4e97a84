package app.inventory4

suspend fun SearchToggleViewModel.EmitFlagContinuation(enabled: Boolean) {
        // Emits the flag on searchEnabled, suspending for as long as emit does.
        searchEnabled.emit(enabled)
}
