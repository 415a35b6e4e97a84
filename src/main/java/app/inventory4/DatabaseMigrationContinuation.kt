package app.inventory4

import android.database.sqlite.SQLiteException
import app.database.DatabaseHolder
import app.db.helpers.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class DatabaseMigrationContinuation(private val owner: SyncViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): FilterType2 {
        val holder = DatabaseHolder.getInstance()
        val database = holder.getWritableDatabase()
        // Without a writable database, neither migration nor sync runs.
        if (database == null) return FilterType2.Skipped
        if (holder.needsUpgrade()) {
            owner.pending.postValue(FilterType2.Migrating)
            val db = holder.getDatabase() ?: return FilterType2.Skipped
            // Ready stays true for the whole upgrade and is cleared in finally, even after a
            // corruption error.
            holder.setReady(true)
            val version = db.getVersion()
            try {
                // Versions below 82 are rebuilt from empty tables and lose their data; later
                // versions migrate from their current version.
                if (version < 82) {
                    AppUtils.dropAllIndexes(holder.getDatabase())
                    AppUtils.dropAllTables(holder.getDatabase())
                    AppUtils.createTables(holder.getDatabase())
                } else {
                    holder.runMigrations(version)
                }
            } catch (e: SQLiteException) {
                holder.onDatabaseCorrupt(e)
                return FilterType2.Skipped
            } finally {
                // Set to 165 even when the upgrade threw.
                holder.getDatabase()?.setVersion(165)
                holder.setReady(false)
            }
        }
        return if (!owner.preferences.isLoggedInAndSynced()) FilterType2.Failed else owner.performSync()
    }
}
