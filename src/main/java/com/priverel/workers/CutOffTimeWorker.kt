/*
 * Background work that may post a cut-off reminder when no recent regular or smart order exists.
 * doWork reads the look-back hours and the cut-off time from the input data and returns early
 * under several guard conditions. When online with no sync running, it may sync order history,
 * then it hands over to checkAndNotifyCutOff. That method loads the repository if needed, filters
 * completed orders, posts the notification and schedules a tagged timeout work. Every return is a
 * success result carrying the same output data.
 */
package com.priverel.workers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.backend.calls.SyncManager
import app.entity.ItemTypeInfo
import app.database.DatabaseHolder
import app.menu.DateFormats
import app.device.AppUtils
import app.coroutine.EntityHolder
import app.view.finder.UiHelpers
import app.work.ProgressHolderArrayHandler
import app.work.WorkScheduler
import app.factory.ObjectLocator
import androidx.core.app.NotificationCompat.BigTextStyle as CgoDetailCallbacks
import androidx.core.app.NotificationManagerCompat
import app.order3.OrderEntity
import androidx.work.OneTimeWorkRequest
import androidx.work.Data
import androidx.work.ListenableWorker.Result.Success as DeliveryOverviewModelHolder
import app.settings.AppPreferences
import app.sync2.SyncController
import app.sync2.SyncType
import app.sync2.Synchronizer
import com.priverel.fragments.dialogs.progress.ProgressHolder

import com.priverel.TivaApp
import com.priverel.activity.MainActivity
import com.priverel.coremark.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CutOffTimeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Both are set in doWork and read by checkAndNotifyCutOff, so that method relies on doWork
     * having run first on the same instance.
     */
    private var cutOffTime: Long = 0
    private var lookBackHours: Int = 0


    private val repository: EntityHolder = ObjectLocator.get(EntityHolder::class.java)
    private val preferences: AppPreferences = ObjectLocator.get(AppPreferences::class.java)
    private val syncManager: SyncController = ObjectLocator.get(SyncController::class.java)
    private val webApiProvider: SyncManager = ObjectLocator.get(SyncManager::class.java)
    private val connectivity: DatabaseHolder = ObjectLocator.get(DatabaseHolder::class.java)
    private val successResult: Data = Data.Builder().putAll(hashMapOf<String, Any>("result_success" to 200)).build().also { Data.toByteArrayInternalV1(it) }

    override suspend fun doWork(): DeliveryOverviewModelHolder {

        if (!connectivity.isBusy()) {
            Log.d("CutOffTimeWorker", "Work started")

            // A missing or wrongly typed value becomes 0. A cut-off time of 0 is earlier than now,
            // so the next check ends the work.
            lookBackHours = inputData.keyValueMap[LOOK_BACK_KEY] as? Int ?: 0
            cutOffTime = inputData.keyValueMap[CUT_OFF_TIME_KEY] as? Long ?: 0L

            /* If cutoff time exceeds notification will not fire */
            if (cutOffTime < System.currentTimeMillis())
                return DeliveryOverviewModelHolder(successResult)

            /* If database is opening or ready then do not launch */
            if (connectivity.opening || connectivity.ready || connectivity.isBusy())
                return DeliveryOverviewModelHolder(successResult)

            /* If user is not logged in and synced then do not launch */
            if (!preferences.isLoggedInAndSynced())
                return DeliveryOverviewModelHolder(successResult)

            if (!preferences.isCutOffNotificationEnabled())
                return DeliveryOverviewModelHolder(successResult)


            // The sync runs only with a network and no sync already in progress. Its outcome is
            // only logged, with a non-null runSync result reported as a failure, and the cut-off
            // check follows either way.
            if (AppUtils.isNetworkAvailable() && !syncManager.syncInProgress) {
                val synchronizer = Synchronizer(SyncType.WORKER_ORDER_HISTORY_SYNC, preferences, webApiProvider, ProgressHolderArrayHandler.INSTANCE as (Array<out ProgressHolder>) -> Unit)
                synchronizer.runSync()?.let {
                    Log.d("CutOffTimeWorker", "Synchronization failed")
                }?: Log.d("CutOffTimeWorker", "Synchronization Finished")
                Log.d("CutOffTimeWorker", "SyncStarted")
            }
            return checkAndNotifyCutOff()
        } else {
            return DeliveryOverviewModelHolder(successResult)
        }
    }

    suspend fun checkAndNotifyCutOff(): DeliveryOverviewModelHolder {

        // The repository is initialised only if it has not been started, before its type info and
        // orders are read.
        if (!repository.started.get()) {
            repository.initializeAndMark()
        }
        val companyInfo = repository.typeInfo.value as ItemTypeInfo?

        // Continue only when company info is present and of the expected type
        if (companyInfo?.isClType() != true) {
            return DeliveryOverviewModelHolder(successResult)
        }

        // Checks for normal and smart orders
        val orderHistoryList = (repository.orders._completedOrders as LinkedList<*>).filter { (it as OrderEntity).isRegularOrSmart() }.filter {
            val timeNow = (Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.timeInMillis)
            val dateSuggested = (DateFormats.parseDate((it as OrderEntity).dateIssued, DateFormats.isoDateTime))?.time
            val timeInterval: Long = TimeUnit.HOURS.toMillis(this.lookBackHours.toLong())
            dateSuggested != null && (timeNow - dateSuggested.toLong()) < (timeInterval)
        }
        val isDueNotifyOnCut = orderHistoryList.isEmpty()

        if (isDueNotifyOnCut) {

            /* Notification will expire with the time set on settings */
            val notifyTimeout = preferences.getCutOffTimeNotifyMillis()

            val context: Context = TivaApp.instance

            // format the cut-off time to be fed into the notification
            val time = cutOffTime
            // Shown as a 12-hour clock time in the default time zone, followed by that zone's
            // short name.
            val timeVal = SimpleDateFormat("hh:mm a", Locale.US).format(Date(time))
            val timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) ?: ""

            val notificationTitle = context.getString(R.string.msg_cut_off_time)
            val notificationText = context.getString(R.string.fmt_msg_the_next_cut_off_short, timeVal, timeZoneName)
            val notificationStyle = CgoDetailCallbacks()
            // bigText cuts the text to the notification length limit.
            notificationStyle.bigText(context.getString(R.string.fmt_msg_the_next_cut_off, timeVal, timeZoneName))

            val resultIntent = Intent(TivaApp.instance, MainActivity::class.java)
            resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            resultIntent.action = "action_open_pricebook"
            // Tapping opens MainActivity with the pricebook action, reusing a top instance through
            // SINGLE_TOP. From Android M on, the PendingIntent is immutable.
            val resultPendingIntent = PendingIntent.getActivity(TivaApp.instance, 0, resultIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT)

            val notification = UiHelpers.createPushNotification(notificationTitle, notificationText,
                resultPendingIntent, notificationStyle)


            // Before Android 13 the notification is always posted, and from Android 13 only when
            // the app's notifications are enabled. The fixed id 2 makes each post replace the
            // previous one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || NotificationManagerCompat.from(TivaApp.instance).areNotificationsEnabled()) {
                val manager = TivaApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                manager?.notify(2, notification)
            }


            // Create and enqueues a new work
            val workScheduler: WorkScheduler? = ObjectLocator.get(WorkScheduler::class.java)
            // Pending work with the same tag is cancelled before the new timeout work is enqueued
            // to run after the configured delay. Nothing is scheduled if no WorkScheduler is
            // registered.
            workScheduler?.let {
                it.cancelPendingWork("cut_off_timeout")
                val workRequest = OneTimeWorkRequest.Builder(NotificationTimeoutWork::class.java)
                workRequest.addTag("cut_off_timeout")
                workRequest.setInitialDelay(notifyTimeout, TimeUnit.MILLISECONDS)
                it.workManager.enqueue(workRequest.build())
            }
        }

        return DeliveryOverviewModelHolder(successResult)
    }

    companion object {
        const val LOOK_BACK_KEY = "look_back_hour"
        const val CUT_OFF_TIME_KEY = "time_to_cut_off"
    }

    /** doWork under the name its resume frame (app.work.CutOffTimeWorkerRunContinuation) re-enters. */
    suspend fun runWork(): DeliveryOverviewModelHolder = doWork()
}
