package app.inventory4

class SetFlagTask(val viewModel: SettingsViewModel, val key: String, val value: Boolean) {
    suspend fun run() {
        // Stores value under key in the preference store, nothing else.
        viewModel.repository.preferenceStore.setFlag(key, value)
    }
}
