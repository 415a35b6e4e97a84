package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sync2.SyncType
import app.update.ErrorReporter

// Pull-to-refresh helpers as extensions for the Kotlin screens; ErrorReporter does the work.

/** Starts a sync of [type] now; offline, the spinner just stops. */
fun SwipeRefreshLayout.requestSync(type: SyncType) = ErrorReporter.startRefresh(this, type)

/** Shows the spinner again while a sync is still running when the screen comes back. */
fun SwipeRefreshLayout.resumeRefresh() = ErrorReporter.resumeRefresh(this)

/** Colours the spinner and shows it while a sync runs. */
fun SwipeRefreshLayout.setupRefresh() = ErrorReporter.setupRefresh(this)
