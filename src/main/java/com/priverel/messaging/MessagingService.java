/*
 * Receives Firebase Cloud Messaging traffic and turns each push into a one-time WorkManager job
 * tagged "push_notification", so the notification work runs in a worker rather than in the service
 * callback. handleIntent sees each incoming intent first. It drops the intent while no registered
 * instance id is stored; otherwise it copies the intent's extras into a PushNotificationWorker
 * request and then lets the base class dispatch as usual. onMessageReceived builds a second
 * request for PushNotificationWithImageWorker from the message's own extras plus its notification
 * body and title. A new token only schedules token registration through the shared WorkScheduler.
 */
package com.priverel.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priverel.workers.PushNotificationWithImageWorker;
import com.priverel.workers.PushNotificationWorker;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import app.settings.AppPreferences;

import java.util.HashMap;
import java.util.LinkedHashSet;

import app.factory.ObjectLocator;


import app.work.WorkScheduler;

public final class MessagingService extends FirebaseMessagingService {

    /**
     * Both collaborators are fetched from ObjectLocator when the service instance is constructed
     * and cast to their types. appPreferences supplies the stored-token check, and workScheduler
     * supplies the WorkManager that receives every request.
     */
    public final AppPreferences appPreferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);

    public final WorkScheduler workScheduler = (WorkScheduler) ObjectLocator.getInstance(WorkScheduler.class);

    @Override
    public final void handleIntent(Intent intent) {
        // The empty default means a missing key and an empty stored value are treated the same
        // way: no id registered yet.
        String registeredToken = appPreferences.preferences.getString("registered_instance_id", "");
        if (TextUtils.isEmpty(registeredToken)) {
            // Returning before super.handleIntent means the base class never dispatches this
            // intent, so no other callback of this service runs for it.
            return;
        }
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // The tag lets all push work be looked up or cancelled together through WorkManager.
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushNotificationWorker.class);
            requestBuilder.addTag("push_notification");
            HashMap<String, Object> map = new HashMap<>();
            // Only String, Integer, Boolean, Long, Float and Double extras are copied; any other
            // value, including null or a nested Bundle, is left out of the worker's input.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                } else if (value instanceof Integer) {
                    map.put(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    map.put(key, (Boolean) value);
                } else if (value instanceof Long) {
                    map.put(key, (Long) value);
                } else if (value instanceof Float) {
                    map.put(key, (Float) value);
                } else if (value instanceof Double) {
                    map.put(key, (Double) value);
                }
            }
            Data inputData = new Data.Builder().putAll(map).build();
            Data.toByteArrayInternalV1(inputData);
            requestBuilder.setInputData(inputData);
            WorkRequest request = requestBuilder.build();
            workScheduler.workManager.enqueue(request);
        }
        // Runs whether or not extras were present, so the base class's normal dispatch, e.g. to
        // onMessageReceived, follows the request enqueued above.
        super.handleIntent(intent);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushNotificationWithImageWorker.class);
        requestBuilder.addTag("push_notification");
        HashMap<String, Object> map = new HashMap<>();
        Intent intent = new Intent();
        // The message's data arrives as extras of toIntent(); copying them onto a fresh Intent
        // yields a Bundle filtered by the same type rules as in handleIntent.
        intent.putExtras(remoteMessage.toIntent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    map.put(key, (String) value);
                } else if (value instanceof Integer) {
                    map.put(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    map.put(key, (Boolean) value);
                } else if (value instanceof Long) {
                    map.put(key, (Long) value);
                } else if (value instanceof Float) {
                    map.put(key, (Float) value);
                } else if (value instanceof Double) {
                    map.put(key, (Double) value);
                }
            }
        }
        // Pass the notification's body and title on to the worker as well.
        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        if (bodyNotification != null) {
            String body = bodyNotification.getBody();
            if (body != null) {
                // Written after the extras loop, so these two keys overwrite any extra of the same
                // name.
                map.put("gcm.notification.body", body);
            }
        }
        RemoteMessage.Notification titleNotification = remoteMessage.getNotification();
        if (titleNotification != null) {
            String title = titleNotification.getTitle();
            if (title != null) {
                map.put("gcm.notification.title", title);
            }
        }
        Data inputData = new Data.Builder().putAll(map).build();
        Data.toByteArrayInternalV1(inputData);
        requestBuilder.setInputData(inputData);
        WorkRequest request = requestBuilder.build();
        workScheduler.workManager.enqueue(request);
    }

    @Override
    public final void onNewToken(String token) {
        // The new token itself is not passed along; only the registration job is scheduled.
        workScheduler.scheduleTokenRegistration();
    }
}
