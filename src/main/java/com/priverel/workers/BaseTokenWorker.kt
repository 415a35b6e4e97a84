package com.priverel.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.settings.AppPreferences
import com.priverel.webservice.BackendApi

/**
 * Base of the Firebase token workers: the preferences that keep the registered instance id, and
 * the backend API they post it to.
 */
abstract class BaseTokenWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    val preferences: AppPreferences = ObjectLocator.getInstance(AppPreferences::class.java)

    /** The same preferences, under the name the unregister worker reads. */
    val prefsStore: AppPreferences get() = preferences

    val webApiProvider = ApiSource()

    /** The same source, under the name the unregister worker reads. */
    val backendClientProvider: ApiSource get() = webApiProvider

    /** Hands out SyncManager's backend API, taken afresh on each read. */
    class ApiSource {
        fun getApi(): ApiSource = this

        fun get(): ApiSource = this

        val service: BackendApi get() = ObjectLocator.getInstance(SyncManager::class.java).acquireApi()

        val api: BackendApi get() = service
    }
}
