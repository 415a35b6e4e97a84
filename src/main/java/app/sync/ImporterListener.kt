package app.sync

import com.priverel.fragments.dialogs.progress.ProgressHolder

/**
 * Receives the progress of the synchronization steps and their sync tasks.
 */
interface ImporterListener {
    fun notifyProgress(vararg holders: ProgressHolder)
}
