package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.priverel.coremark.R;
import com.priverel.messaging.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.factory.ObjectLocator;
import app.settings.AppPreferences;

/**
 * Notifications: a push message as Firebase hands it to the messaging service is stored and
 * notified by the push workers; a tap on the notification opens the message's details.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void aPushMessageIsNotifiedAndItsTapShowsTheMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.set(e));
        // The token workers registered this device's token with the server.
        ObjectLocator.getInstance(AppPreferences.class).preferences.edit().putString("registered_instance_id", "token-1").commit();

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("google.message_id", "0:41");
        push.putExtra("MessageId", "41");
        push.putExtra("MessageType", "CUS");
        push.putExtra("gcm.notification.title", "Truck delayed");
        push.putExtra("gcm.notification.body", "Your delivery comes tomorrow.");
        Robolectric.buildService(MessagingService.class).create().get().handleIntent(push);
        settle();

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Truck delayed", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        settle();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(41L, details.getLongExtra("EXTRA_MESSAGE_ID", -1));

        NotificationDetailsActivity screen = Robolectric.buildActivity(NotificationDetailsActivity.class, details).setup().get();
        settle();
        assertEquals("Truck delayed", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your delivery comes tomorrow.", ((TextView) screen.findViewById(R.id.tv_notification_body)).getText().toString());
        assertNull(uncaught.get());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
    }
}
