package app.sync2

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and runs the synchronization plan, then logs how long the synchronization took.
 */
class SynchronizeJob(private val synchronizer: Synchronizer) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        synchronizer.createPlan()
        synchronizer.runSteps(scope)
        // Measured from the startTime that runSync sets, so this covers plan building and every
        // step.
        val startTime = synchronizer.startTime
        Log.i(
            "DownloadDataTask",
            "SYNCHRONIZATION__ END IN " + TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - startTime) + " SECONDS")
        // Null means the run completed.
        return null
    }
}
