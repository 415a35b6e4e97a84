package app.inventory4

import kotlinx.coroutines.CoroutineScope

class LoadTotesLambda(private val host: HomeViewModel) {
     /**
      * Suspends until the tote source has loaded.
      */
     suspend operator fun invoke(scope: CoroutineScope) {
        host.repo.toteSource.load()
    }
}
