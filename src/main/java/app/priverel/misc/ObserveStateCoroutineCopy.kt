package app.priverel.misc

import app.lambdas.p1_2
import app.priverel.misc.SetStateCoroutineCopy.setState
import app.priverel.misc.UpdateStateCoroutineCopy.updateState
import c0.l_2
import c0.n_2
import j1.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.r0_2

// Moved out of ObserveStateCoroutine.kt unchanged into a holder object, so that no reference reaches it: a
// decompiled copy of Compose foundation's press handling that nothing calls. Stays pending.
internal object ObserveStateCoroutineCopy {
    suspend fun observeState(
        getValue: p1_2,
        duration: c_2,
        scope: CoroutineScope,
        stateRef: r0_2<n_2?>,
        callback: l_2?
    ) {
        // Both updates are launched, not awaited, so this can return before either runs.
        scope.launch { setState(stateRef, duration.a, callback) }
        val result = getValue.c()
        scope.launch { updateState(stateRef, result, callback) }
    }
}
