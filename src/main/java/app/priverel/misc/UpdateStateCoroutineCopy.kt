package app.priverel.misc

import c0.k
import c0.l_2
import c0.m_2
import c0.n_2
import c0.o_2
import r0.r0_2

// Moved out of UpdateStateCoroutine.kt unchanged into a holder object, so that no reference reaches it: a
// decompiled copy of Compose foundation's press handling that nothing calls. Stays pending.
internal object UpdateStateCoroutineCopy {
    suspend fun updateState(stateRef: r0_2<n_2?>, condition: Boolean, callback: l_2?) {
        stateRef.value?.let { node ->
            val interaction: k = if (condition) o_2(node) else m_2(node)
            callback?.a(interaction)
            stateRef.value = null
        }
    }
}
