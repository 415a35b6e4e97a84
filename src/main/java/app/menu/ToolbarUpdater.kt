package app.menu

import androidx.appcompat.widget.Toolbar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ToolbarUpdater(private val toolbar: Toolbar) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form ViewUtils.bindToolbar launches (its last argument, a completion, is not used). */
    constructor(toolbar: Toolbar, completion: Continuation<*>?) : this(toolbar)

    /** Runs invoke() as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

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
