package app.inventory4

import kotlinx.coroutines.CoroutineScope

class LoadTotesLambda(private val host: HomeViewModel) : suspend (CoroutineScope) -> Unit {
     /**
      * Suspends until the tote source has loaded.
      */
     override suspend fun invoke(scope: CoroutineScope) {
        host.repo.toteSource.load()
    }
}
