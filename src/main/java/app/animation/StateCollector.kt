package app.animation

import androidx.compose.foundation.interaction.InteractionSource as StateHost
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The state the collector writes the indication color to. */
internal typealias Config = MutableState<Any?>

internal class StateCollector(
    private val host: StateHost,
    private val source: PressIndication,
    private val output: Config
) : suspend (CoroutineScope) -> Unit {
    /** Handles the latest item emitted by the host's flow within the given scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler for the previous interaction as soon as a new one
        // arrives.
        host.interactions.collectLatest { interaction ->
            PressStateCollector(source, output, scope, null).invoke(interaction, null)
        }
    }
}
