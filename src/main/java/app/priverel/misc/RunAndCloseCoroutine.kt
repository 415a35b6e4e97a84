/*
 * Builds y_2(theme, 3), passes it to p_2.W, then calls c on that result with a bm.m_2 built from
 * ctx and the other handles.
 */
package app.priverel.misc

import androidx.compose.foundation.lazy.layout.y_2
import selection.i0_2
import n2.l_2
import n2.t_2
import r0.h2_2
import r0.p_2

suspend fun runAndClose(
    ctx: SearchTextWatcher,
    theme: h2_2,
    navController: t_2,
    dialogState: i0_2,
    snackbarHost: l_2
) {
    try {
        p_2.W(y_2(theme, 3)).c(bm.m_2(ctx, navController, dialogState, snackbarHost, 1))
    } finally {
        // Runs on normal return, exception or cancellation, so release always follows the call.
        TextUtils.release(ctx)
    }
}
