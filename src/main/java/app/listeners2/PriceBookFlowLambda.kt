package app.listeners2

import androidx.lifecycle.h1_2
import com.priverel.activity.PriceBookActivity

suspend fun PriceBookFlowLambda(activity: PriceBookActivity) {
    val q = activity.q
    // Passes activity.q together with a new PriceBookPermissionCoroutine bound to the same
    // activity.
    h1_2.p(q, PriceBookPermissionCoroutine(activity))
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
