package app.inventory4

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the flag straight to the settings manager.
 */
class SetEnabledContinuation(
    private val owner: NavigationViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.settingsManager.setEnabled(enabled)
    }
}
