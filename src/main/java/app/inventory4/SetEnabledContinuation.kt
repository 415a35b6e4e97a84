package app.inventory4

/**
 * Passes the flag straight to the settings manager.
 */
suspend fun MessageSettingsViewModel.SetEnabledContinuation(enabled: Boolean) {
        settingsManager.setEnabled(enabled)
}
