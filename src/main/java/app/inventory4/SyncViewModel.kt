package app.inventory4

import android.os.Build
import androidx.lifecycle.ViewModel
import app.coroutine.EntityHolder
import app.coroutine.SyncRepository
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
    val preferences =
        ObjectLocator.get(AppPreferences::class.java)
    val databaseHelper =
        ObjectLocator.get(DatabaseHolder::class.java)
    val repository =
        ObjectLocator.get(SyncRepository::class.java)
    val session: EntityHolder =
        ObjectLocator.get(EntityHolder::class.java)

    /** Carries the current [FilterType2] of the startup migration and sync. */
    val pending = SingleLiveEvent<FilterType2>()
    /**
     * The same object as pending, so observing either name sees the same events.
     */
    val state = pending

    /**
     * Only CacheInitException is reported and turned into Failed; any other exception from the
     * sync reaches the caller.
     */
    suspend fun performSync(): FilterType2 {
        return try {
            withContext(Dispatchers.IO) { SyncAction(repository).invoke(this) }
            FilterType2.Synced
        } catch (e: CacheInitException) {
            ErrorReporter.report(e)
            FilterType2.Failed
        }
    }

    companion object {
        // Waits longer on Android 12 and above, then reports true.
        suspend fun delayBeforeRetry(vm: SyncViewModel): Boolean {
            // Build.VERSION_CODES.S is Android 12: 1200 ms there and above, 10 ms below.
            delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 1200L else 10L)
            return true
        }
    }
}
