package app.menu

import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ToolbarUpdater(private val toolbar: Toolbar) {
    /** Waits briefly, then runs the toolbar update on the main thread. */
    suspend operator fun invoke() {
        // The delay runs on the caller's dispatcher; only the update moves to the main thread.
        delay(200L)
        withContext(Dispatchers.Main) {
            // withContext waits for any children launched in this scope before invoke returns.
            ToolbarMenuPaddingJob(toolbar, null).invokeSuspend(Unit)
        }
    }
}
