package app.animation

import interaction.StateHost
import state.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HandlerLauncher(
    private val host: StateHost,
    private val source: AnimatedPressIndication,
    private val output: Config
) : suspend (CoroutineScope) -> Unit {
    /** Handles the latest item emitted by the host's flow within the given scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler for the previous interaction as soon as a new one
        // arrives.
        host.context.collectLatest { interaction ->
            IndicationStateCollector(source, output, scope).invoke(interaction)
        }
    }
}
