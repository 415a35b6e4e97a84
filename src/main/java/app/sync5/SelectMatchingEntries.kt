package app.sync5

import app.lambdas.SuspendRunner
import app.compose.support.EventAwaiter
import app.graphics.OffsetValue
import app.input.PackedValue
import app.input.PointerChange
import app.input.ScrollDensityController

class SelectMatchingEntries(private val state: OwnerState): suspend (ScrollDensityController) -> Unit {
    override suspend fun invoke(scope: ScrollDensityController) {
        // The first press sets the tracked id and position before any later event is read.
        val down = SuspendRunner.awaitPress(scope)
        state.activeId = PackedValue(down.id)
        state.position = OffsetValue(down.position)

        var event = EventAwaiter.awaitEvent(scope)
        // Follow the tracked pointer, or another pressed one, until none is pressed
        while (true) {
            val list = event.changes.filter {
                it.pressed
            }

            // The tracked pointer wins. Otherwise firstOrNull picks from the pressed list, and its result
            // may be null.
            val item = list.find { change -> change.id == state.activeId?.value } ?: (list.firstOrNull() as PointerChange?)

            if (item != null) {
                state.activeId = PackedValue(item.id)
                state.position = OffsetValue(item.position)
            }

            // Once an event has no pressed changes, the loop ends and clears the id. The position
            // keeps its last value.
            if (list.isEmpty()) {
                state.activeId = null
                return
            }

            event = EventAwaiter.awaitEvent(scope)
        }
    }

}
