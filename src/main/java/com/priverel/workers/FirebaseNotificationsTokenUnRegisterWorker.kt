/*
 * Unregisters the stored app instance id: it reads the id kept under registered_instance_id, sends
 * it to the backend's delete call, then overwrites the stored value with an empty string. The
 * reset runs only after the delete call returns, so a throwing call leaves the id stored.
 */
package com.priverel.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.priverel.proto.ApplicationInstance

class FirebaseNotificationsTokenUnRegisterWorker(
    context: Context,
    workerParams: WorkerParameters
) :
    BaseTokenWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val lastInsatnceId = prefsStore.prefs.getString("registered_instance_id", "")!!
        backendClientProvider.get().api.deleteAppInstanceId(
            ApplicationInstance.ApplicationInstanceModel.newBuilder().setApplicationInstanceId(lastInsatnceId).build()
        )
        prefsStore.prefs.edit().putString("registered_instance_id", "").apply()
        return Result.success()
    }

    /** doWork under the name its resume frame (app.work.TokenUnregisterContinuation) re-enters. */
    suspend fun runWork(): Result = doWork()
}
