/*
 * Keeps the backend registration in step with the current messaging token. doWork awaits the token
 * and compares it with the stored id. On a change, it asks the backend to delete the stored id and
 * calls registerToken, which posts the new token and stores it only on a confirmed success.
 */
package com.priverel.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessaging
import com.priverel.proto.ApplicationInstance

import app.update.ErrorReporter
import androidx.work.ListenableWorker.Result.Retry as RetryResult
import androidx.work.ListenableWorker.Result as WorkResult
import kotlinx.coroutines.tasks.asDeferred

/**
 * Registers the current Firebase messaging token with the backend and
 * unregisters the previously stored one when the token has changed.
 */
class FirebaseNotificationsTokenRegisterWorker(context: Context, params: WorkerParameters) : BaseTokenWorker(context, params) {


    override suspend fun doWork(): WorkResult {
        // Any exception, from the token task or from either backend call, is reported and turned
        // into a retry.
        return try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            val task = firebaseMessaging.token
            val deferredToken = task.asDeferred()
            val previousToken = preferences.prefs.getString("registered_instance_id", "")
            val token = deferredToken.await() as String

            if (token == previousToken) {
                WorkResult.success()
            } else {
                val googleAPI = webApiProvider.getApi()
                val instance = ApplicationInstance.ApplicationInstanceModel.newBuilder()
                    .setApplicationInstanceId(preferences.prefs.getString("registered_instance_id", "")).build()
                googleAPI.service.deleteAppInstanceId(instance)
                registerToken(token)
                WorkResult.success()
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
            RetryResult()
        }
    }

    suspend fun registerToken(instanceId: String) {
        val googleAPI = webApiProvider.getApi()
        val build = ApplicationInstance.ApplicationInstanceModel.newBuilder().setApplicationInstanceId(instanceId).build()
        val response = googleAPI.service.postAppInstanceId(build)
        // An unsuccessful response, or a body without success, stores an empty string instead. A
        // later run then sees a mismatch with any non-empty token and repeats deletion and
        // registration.
        val prevToken: String? = if (response.isSuccessful && response.body()?.isSuccess == true) instanceId else ""
        preferences.prefs.edit().putString("registered_instance_id", prevToken).apply()
    }

    /** doWork under the name its resume frame (app.work.TokenRegisterContinuation) re-enters. */
    suspend fun runWork(): WorkResult = doWork()
}
