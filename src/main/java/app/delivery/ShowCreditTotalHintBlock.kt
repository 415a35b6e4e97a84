package app.delivery

import kotlin.coroutines.Continuation

/**
 * Keeps the delivery overview's credit total hint on screen, then hides the hints: the same timeout
 * as the date hint's ([ShowDateHintBlock]), under the name HintClickListener launches for this hint.
 */
class ShowCreditTotalHintBlock(
    fragment: DeliveryOverviewFragment,
    completion: Continuation<*>?,
) : ShowDateHintBlock(fragment, completion)
