/*
 * Base for sync steps that refresh stored rows from a model: runSync clears stale rows, stops if
 * the subclass disables syncing, optionally posts progress on the main thread, then uploads and
 * logs the end with the item count.
 */
package app.sync

import app.update.ErrorReporter
import com.priverel.fragments.dialogs.progress.ProgressHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

abstract class SyncTask<T>(@JvmField val model: T, @JvmField val scope: ImporterListener, @JvmField val showProgress: Boolean){
    val tag = javaClass.simpleName
    /**
     * Created on the first run that shows progress and reused on later runs.
     */
    @JvmField var progressHolder:ProgressHolder? = null

    abstract fun progressMessage():String?
    abstract fun getProgressStart():Int
    abstract fun getItemCount():Int
    abstract suspend fun deleteStaleRows()

    /**
     * Is this time sync even important
     * */
    abstract fun isSyncEnabled():Boolean
    abstract suspend fun uploadItems()

    suspend fun runSync(){
        // Runs before the enabled check, so stale rows are deleted even when the upload is
        // skipped.
        deleteStaleRows()

        if (!isSyncEnabled()){
            return
        }

        val TAG = tag
        val logStartTime = ErrorReporter.logStart(TAG, TAG)

        // A null message skips the progress notice entirely.
        if (progressMessage() != null) {
            if (progressHolder == null) {
                progressHolder  = ProgressHolder()
            }
            progressHolder?.apply {
                max = 0
                message = progressMessage()
                progress = getProgressStart()
            }
            // Progress is shown on the main thread
            withContext(Dispatchers.Main) {
                scope.notifyProgress(progressHolder!!)
            }
        }
        uploadItems()
        ErrorReporter.logEnd(logStartTime, TAG, String.format(Locale.getDefault(), "%d ENTRIES", this.getItemCount()))
    }
}
