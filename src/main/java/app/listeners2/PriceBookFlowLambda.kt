package app.listeners2

import androidx.lifecycle.whenResumed
import com.priverel.activity.PriceBookActivity

suspend fun PriceBookFlowLambda(activity: PriceBookActivity) {
    val q = activity.lifecycle
    // Runs a new PriceBookPermissionCoroutine bound to the same activity once its lifecycle is
    // resumed.
    @Suppress("UNCHECKED_CAST")
    q.whenResumed(PriceBookPermissionCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

/**
 * The launch block that PriceBookActivity starts in its lifecycle scope (completion is the
 * continuation argument of the compiled form, always null here).
 */
class PriceBookFlowLambda(
    private val activity: PriceBookActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PriceBookFlowLambda(activity)
}
