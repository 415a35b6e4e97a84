/*
 * Holds the services that startup migration and sync use, fetched from the ObjectLocator, together
 * with the pending event that reports their progress. performSync runs the sync action on the IO
 * dispatcher. If cache initialisation fails, it reports the error and returns FAILED. Any other
 * exception passes to the caller.
 */
package app.inventory4

import android.os.Build
import androidx.lifecycle.ViewModel
import app.coroutine.EntityHolder
import app.database.DatabaseHolder
import app.factory.ObjectLocator
import app.livedata.SingleLiveEvent
import app.settings.AppPreferences
import app.update.ErrorReporter
import errors.CacheInitException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncViewModel : ViewModel() {
    @JvmField
    val preferences =
        ObjectLocator.getInstance(AppPreferences::class.java) as AppPreferences
    @JvmField
    val databaseHelper =
        ObjectLocator.getInstance(DatabaseHolder::class.java) as DatabaseHolder
    /**
     * repository and session are both fetched for EntityHolder, and whether they are one instance
     * depends on the locator.
     */
    val repository =
        ObjectLocator.getInstance(EntityHolder::class.java) as EntityHolder
    @JvmField
    val session: EntityHolder =
        ObjectLocator.getInstance(EntityHolder::class.java) as EntityHolder

    /** Carries the current [FilterType2] of the startup migration and sync. */
    @JvmField
    val pending = SingleLiveEvent<FilterType2>()
    /**
     * This is a second name for pending, and both point to the same event object.
     */
    @JvmField
    val state = pending

    suspend fun performSync(): FilterType2 {
        return try {
            withContext(Dispatchers.IO) { SyncAction(repository).invoke(this) }
            FilterType2.SYNCED
        } catch (e: CacheInitException) {
            ErrorReporter.report(e)
            FilterType2.FAILED
        }
    }

    companion object {
        // Waits longer on Android 12 and above, then reports true.
        @JvmStatic
        suspend fun delayBeforeRetry(vm: SyncViewModel): Boolean {
            // The delay is 1200 ms from API level S upward and 10 ms below it.
            delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 1200L else 10L)
            return true
        }
    }
}
