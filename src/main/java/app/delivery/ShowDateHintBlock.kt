package app.delivery

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Keeps the delivery overview's date hint (and, as [ShowCreditTotalHintBlock], its credit total
 * hint) on screen for [HINT_MILLIS], then hides the hints (HintClickListener shows it and launches
 * this block; a tap on the click area cancels it and hides them at once). The completion is the one its callers hand a coroutine body; it is not
 * used.
 */
open class ShowDateHintBlock(
    private val fragment: DeliveryOverviewFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(HINT_MILLIS)
        fragment.hideHintViews()
    }

    companion object {
        /** How long a hint stays up without a tap. */
        const val HINT_MILLIS = 3000L
    }
}
