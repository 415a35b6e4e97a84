package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the flag straight to the settings manager.
 */
class SetEnabledContinuation(
    private val owner: NavigationViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: NavigationViewModel, enabled: Boolean, continuation: Continuation<*>?) : this(owner, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.settingsManager.setEnabled(enabled)
    }
}
