/*
 * Updates the shared database schema before syncing, then returns the sync outcome as a
 * FilterType2. While it works, the owner's pending value shows MIGRATING, and a SQLiteException
 * during migration ends the run as SKIPPED.
 */
package app.inventory4

import android.database.sqlite.SQLiteException
import app.database.DatabaseHolder
import app.db.helpers.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class DatabaseMigrationContinuation(private val owner: SyncViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): FilterType2 {
        val holder = DatabaseHolder.getInstance()
        val database = holder.getWritableDatabase()
        if (database == null) return FilterType2.SKIPPED
        if (holder.needsUpgrade()) {
            owner.pending.postValue(FilterType2.MIGRATING)
            val db = holder.database ?: return FilterType2.SKIPPED
            holder.ready = true
            val version = db.version
            try {
                // Schemas older than version 82 are dropped and recreated instead of being
                // migrated step by step.
                if (version < 82) {
                    AppUtils.dropAllIndexes(holder.database)
                    AppUtils.dropAllTables(holder.database)
                    AppUtils.createTables(holder.database)
                } else {
                    holder.runMigrations(version)
                }
            } catch (e: SQLiteException) {
                holder.onDatabaseCorrupt(e)
                return FilterType2.SKIPPED
            } finally {
                // This runs even after a corruption return, so the version is always stamped 165
                // and the ready flag is cleared.
                holder.database?.version = 165
                holder.ready = false
            }
        }
        // A user who is not logged in and synced gets FAILED without a sync attempt.
        return if (!owner.preferences.isLoggedInAndSynced()) FilterType2.FAILED else owner.performSync()
    }
}
