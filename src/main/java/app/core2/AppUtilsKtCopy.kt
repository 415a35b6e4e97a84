// Members moved out of app/core2/AppUtilsKt.kt unchanged: nothing in the project calls them
// (copies of navigation-compose, okio and okhttp internals). This file stays pending.
package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.lang.ref.WeakReference
import java.util.Locale
import hm.t_2
import vm.d_2

/**
 * Gives Compose helpers that scope a view model to a navigation back-stack entry and key saved
 * state by it, rerun a suspend block on every new snapshot of its inputs, take the next node from
 * a wait queue guarded by the monitor of d_2's class, and split a media type string into type,
 * subtype and parameters. ViewModelComposable must wrap bindViewModel so that viewModel() resolves
 * against the entry.
 */
object AppUtilsKtCopy {
    @Composable
    @JvmStatic
    fun bindViewModel(host: SaveableStateHolder, content: @Composable () -> Unit) {
        val viewModel = viewModel<h5.a_2>()
        // Held weakly, so the view model does not keep host reachable.
        viewModel.F = WeakReference(host)
        // Content's saved state is keyed by viewModel.E, so it lasts as long as that view model.
        return host.SaveableStateProvider(viewModel.E, content)
    }

    @Composable
    @JvmStatic
    fun ViewModelComposable(owner: NavBackStackEntry, host: SaveableStateHolder, content: @Composable () -> Unit) {
        // All three owners are provided before bindViewModel runs, so its viewModel() call finds
        // the entry's store.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides owner,
            LocalLifecycleOwner provides owner,
            LocalSavedStateRegistryOwner provides owner,
            content = { bindViewModel(host, content) }
        )
    }

    @JvmStatic
    suspend fun <I> runCatchingSuspend(inputs: () -> I, block: suspend (I) -> Unit) {
        // An ff.a_2 thrown from the scope ends collecting quietly; any other exception reaches the
        // caller.
        try {
            coroutineScope {
                // collectLatest cancels a still running block once the inputs yield a new value.
                snapshotFlow(inputs).collectLatest { latestInputs -> block(latestInputs) }
            }
        } catch (finished: ff.a_2) {
        }
    }

    // Waits for the next timed-out node in the queue; returns the head itself when the queue stayed idle
    @JvmStatic
    @Throws(InterruptedException::class)
    fun takeSegmentFromPool(): d_2? {
        // The caller must hold the monitor of d_2's class, as Object.wait throws otherwise.
        val segment = d_2.j!!.f

        if (segment == null) {
            val now = System.nanoTime()
            (d_2::class.java as java.lang.Object).wait(d_2.h)

            // The head is returned only if the queue is still empty after at least d_2.i
            // nanoseconds; null lets the caller look again.
            return if (d_2.j!!.f == null && System.nanoTime() - now >= d_2.i) d_2.j else null
        }

        val now = System.nanoTime()
        val waitNanos = segment.g - now

        if (waitNanos > 0L) {
            // For example, 2_500_000 ns waits 2 ms plus 500_000 ns.
            val waitMillis = waitNanos / 1_000_000
            (d_2::class.java as java.lang.Object).wait(waitMillis, (waitNanos - 1_000_000 * waitMillis).toInt())
            return null
        }

        // The node is unlinked from the head before it is returned.
        d_2.j!!.f = segment.f
        segment.f = null
        return segment
    }

    @JvmStatic
    fun parseMediaType(string: String): t_2 {
        val typeSubtype = t_2.d.matcher(string)

        // lookingAt anchors the match at the start but not the end; the rest is read as
        // parameters.
        if (typeSubtype.lookingAt().not()) {
            throw IllegalArgumentException("No subtype found for: \"${string}\"")
        }

        val type = typeSubtype.group(1).lowercase(Locale.US)
        val subtype = typeSubtype.group(2).lowercase(Locale.US)
        val parameterNamesAndValues: MutableList<String?> = ArrayList()
        val parameter = t_2.e.matcher(string)
        var s = typeSubtype.end()

        while (s < string.length) {
            parameter.region(s, string.length)

            if (parameter.lookingAt()) {
                val group = parameter.group(1)

                // A match without a name group only moves s forward.
                if (group == null) {
                    s = parameter.end()

                    continue
                }

                var m: String? = parameter.group(2)

                if (m == null) {
                    m = parameter.group(3)
                } else if (m.startsWith("'") && m.endsWith("'") && m.length > 2) {
                    m = m.substring(1, m.length - 1)
                }

                parameterNamesAndValues.add(group)
                // Names and values alternate: name at 2k, its value at 2k+1.
                parameterNamesAndValues.add(m)
                s = parameter.end()

                continue
            }

            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + string.substring(s) + "\" for: \"" + string + '"'
            )
        }

        return t_2(string, type, parameterNamesAndValues.toTypedArray())
    }

}
