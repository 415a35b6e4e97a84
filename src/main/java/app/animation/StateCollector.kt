package app.animation

import interaction.StateHost
import state.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(
    private val host: StateHost,
    private val source: PressIndication,
    private val output: Config
) {
    /** Handles the latest item emitted by the host's flow within the given scope. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler for the previous interaction as soon as a new one
        // arrives.
        host.context.collectLatest { interaction ->
            PressStateCollector(source, output, scope).invoke(interaction)
        }
    }
}
