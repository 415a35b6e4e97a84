package tiva.sync

import app.compose.support.ConfigCollector
import app.config.Config
import app.events.EventHolder

/**
 * Each invocation builds its own ConfigCollector, so collector state isn't shared across runs.
 */
class ReloadCoroutine(
    val holder: EventHolder,
    val repository: Config,
) {
    // Collects the holder's events for as long as the coroutine runs.
    suspend operator fun invoke() {
        holder.app.collect(ConfigCollector(5, repository))
    }
}
