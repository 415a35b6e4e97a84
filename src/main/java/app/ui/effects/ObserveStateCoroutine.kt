package app.ui.effects

import androidx.compose.foundation.lazy.layout.k0_2
import app.input.ScopeHandle
import app.lambdas.SuspendRunner

// Installs tap handling that forwards to the callback.
suspend fun ObserveStateCoroutine(value: ScopeHandle, flow: Callback0) {
    // Only onTap is supplied; the wrapped callback is tagged with 5.
    SuspendRunner.detectTapGestures(value, onTap = k0_2(flow, 5))
}
