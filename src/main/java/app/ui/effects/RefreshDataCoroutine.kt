package app.ui.effects

import app.sync5.BoundsHolder
import app.sync5.RefreshTask

// Marks the controller active while the task runs in its own scope.
suspend fun RefreshDataCoroutine(host: ListController, request: BoundsHolder, action: Callback2) {
    host.activeState.value = true
    try {
        xl.e0_2.g(RefreshTask(request, host.source, action, host.handlerScope, null))
    } finally {
        // Runs even if the task throws or is cancelled.
        host.activeState.value = false
    }
}
