package app.menu

import android.app.Activity
import android.view.MenuItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef as TooltipHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ActivityMenuItemAction(
    private val activity: Activity,
    private val menuItem: MenuItem,
    private val action: TooltipHolder<Any?>,
    private val itemId: Int,
    private val index: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form ViewUtils launches (its last argument, a completion, is not used). */
    constructor(activity: Activity, menuItem: MenuItem, action: TooltipHolder<Any?>, itemId: Int, index: Int, completion: Continuation<*>?) :
        this(activity, menuItem, action, itemId, index)

    /** Runs invoke() as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    /** Waits briefly, then sets up the menu item on the main thread. */
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the setup never runs.
        delay(100L)
        withContext(Dispatchers.Main) {
            // Attaches the long-click listener to the item's view, if it is shown by now.
            ActivityMenuItemSetup(activity, menuItem, action, itemId, index, null).invokeSuspend(Unit)
        }
    }
}
