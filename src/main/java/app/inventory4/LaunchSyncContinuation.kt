/*
 * Runs database migration on the default dispatcher and the resolve task on IO at the same time,
 * waits for both, then stores the migration result in the owner's pending value.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LaunchSyncContinuation(private val owner: SyncViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val migration = scope.async(Dispatchers.Default) { DatabaseMigrationContinuation(owner).invoke(this) }
        val resolveJob = scope.launch(Dispatchers.IO) { ResolveTask(owner).run() }
        resolveJob.join()
        val pending = owner.pending
        pending.value = migration.await()
    }
}
