package app.inventory4

import app.coroutine.EntityHolder
import kotlinx.coroutines.CoroutineScope

/** Loads every cache that the holder keeps, on the caller's dispatcher. */
internal class SyncAction(private val repository: EntityHolder) {
    suspend operator fun invoke(scope: CoroutineScope) = repository.initializeAndMark()
}
