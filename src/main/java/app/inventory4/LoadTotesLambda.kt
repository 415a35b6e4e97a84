package app.inventory4

import kotlinx.coroutines.CoroutineScope

class LoadTotesLambda(private val host: HomeViewModel) : suspend (CoroutineScope) -> Unit {
     /**
      * Suspends until the message store has reloaded (the remove-all confirmation of the
      * notifications menu).
      */
     override suspend fun invoke(scope: CoroutineScope) {
        host.repo.messageStore.load()
    }
}
