package app.dialog

import kotlinx.coroutines.delay

/**
 * Hides the SIC hint 3 seconds after the call, unless the calling coroutine is cancelled first.
 */
suspend fun EditRetailPriceFragment.runDelayedFlag() {
    delay(3000)
    setSicHintVisible(false)
}
