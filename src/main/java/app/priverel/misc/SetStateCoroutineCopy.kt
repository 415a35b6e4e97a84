package app.priverel.misc

import c0.l_2
import c0.m_2
import c0.n_2
import r0.r0_2

// Moved out of SetStateCoroutine.kt unchanged into a holder object, so that no reference reaches it: a
// decompiled copy of Compose foundation's press handling that nothing calls. Stays pending.
internal object SetStateCoroutineCopy {
    suspend fun setState(stateRef: r0_2<n_2?>, value: Long, callback: l_2?) {
        // Any existing node is reported as m_2 and cleared before the new node is set.
        stateRef.value?.let { prev ->
            val removal = m_2(prev)
            callback?.a(removal)
            stateRef.value = null
        }
        val node = n_2(value)
        callback?.a(node)
        stateRef.value = node
    }
}
