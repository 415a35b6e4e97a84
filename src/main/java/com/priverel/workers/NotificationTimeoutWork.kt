package com.priverel.workers

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Dismisses the cut-off reminder (notification 2) once its notify timeout has passed.
 */
class NotificationTimeoutWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(2)
        return Result.success()
    }
}
