/*
 * Suspend function object that waits until the fragment's lifecycle is at least RESUMED, then runs
 * NotificationPermissionSync in that state, suspending until it finishes.
 */
package app.ui

import androidx.lifecycle.whenResumed
import com.priverel.fragments.GeneralSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GeneralSettingsCoroutine(
    val fragment: GeneralSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form GeneralSettingsFragment launches it in (the continuation is unused). */
    constructor(fragment: GeneralSettingsFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so both call forms run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val lifecycle = fragment.lifecycle
        @Suppress("UNCHECKED_CAST")
        lifecycle.whenResumed(NotificationPermissionSync(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
