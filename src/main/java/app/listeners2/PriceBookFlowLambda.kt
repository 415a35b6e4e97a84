package app.listeners2

import androidx.lifecycle.h1_2
import com.priverel.activity.PriceBookActivity

suspend fun PriceBookFlowLambda(activity: PriceBookActivity) {
    val q = activity.q
    // Passes activity.q together with a new PriceBookPermissionCoroutine bound to the same
    // activity.
    h1_2.p(q, PriceBookPermissionCoroutine(activity))
}
