/*
 * Invoking it suspends on the owner's awaitValue and returns that value.
 */
package app.delivery.load

import app.view.finder.UiHelpers
import kotlinx.coroutines.CoroutineScope

class ItemLoadContinuation(private val owner: UiHelpers) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return owner.awaitValue()
    }
}
