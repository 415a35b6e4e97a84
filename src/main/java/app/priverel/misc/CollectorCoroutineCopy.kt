package app.priverel.misc

import app.lambdas.c3_2
import app.lambdas.m2_2
import app.lambdas.p1_2
import app.priverel.misc.ObserveStateCoroutineCopy.observeState
import c0.l_2
import c0.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import r0.h2_2
import r0.r0_2
import app.input.c0_2

// Moved out of CollectorCoroutine.kt unchanged into a holder object, so that no reference reaches it: a
// decompiled copy of Compose foundation's press handling that nothing calls. Stays pending.
internal object CollectorCoroutineCopy {
    suspend fun collect(
        scopeHandle: c0_2,
        scope: CoroutineScope,
        stateRef: r0_2<n_2?>,
        callback: l_2?,
        compile: h2_2
    ) {
        // Waits for c3_2's own work, but updates from observeState run in the given scope and can
        // outlive this call.
        coroutineScope(
            c3_2(
                scopeHandle,
                { getValue, duration ->
                    observeState(
                        getValue = getValue,
                        duration = duration,
                        scope = scope,
                        stateRef = stateRef,
                        callback = callback
                    )
                },
                m2_2(compile, 1),
                p1_2(scopeHandle)
            )
        )
    }
}
