package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides the SIC hint 3 seconds after the call, unless the calling coroutine is cancelled first.
 */
suspend fun EditRetailPriceFragment.runDelayedFlag() {
    delay(3000)
    setSicHintVisible(false)
}

/**
 * The block DialogButtonListener launches when the SIC hint is shown: [runDelayedFlag] on the
 * fragment. The completion argument of the compiled form is not used.
 */
class DelayedFlagJob(
    private val fragment: EditRetailPriceFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.runDelayedFlag()
}
