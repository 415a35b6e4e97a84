package app.compose

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class IndexRotationJob(
    val indexState: MutableIntState,
    val items: List<*>
) {

    // Moves the index to the next entry every 1.5 seconds, wrapping at the end of the list
    suspend fun run() {
        delay(1500)
        while (true) {
            // An empty list makes the modulo throw ArithmeticException, so callers must pass at
            // least one item.
            indexState.intValue = (indexState.intValue + 1) % items.size
            delay(1500)
        }
    }
}
