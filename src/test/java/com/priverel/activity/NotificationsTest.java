package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;
import com.priverel.messaging.MessagingService;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.settings.AppPreferences;
import app.ui.NotificationsPage;

/**
 * Notifications from the app's start: a push message, as Firebase hands it to the messaging
 * service, is stored and notified by the push workers; it shows in the notifications list, and its
 * row and its notification both open its details.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void aPushMessageIsNotifiedListedAndOpens() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        // As the token worker leaves it once the server took the device's token.
        new AppPreferences().prefs.edit().putString("registered_instance_id", "token-1").commit();

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("google.message_id", "0:41");
        push.putExtra("MessageId", "41");
        push.putExtra("gcm.notification.title", "Truck delayed");
        push.putExtra("gcm.notification.body", "Your delivery comes tomorrow.");
        Robolectric.buildService(MessagingService.class).create().get().handleIntent(push);
        run.idle(30);
        List<Notification> posted = shadowOf((NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Truck delayed", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        home.navigateTo(new NotificationsPage());
        run.follow();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Truck delayed".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the pushed message is not in the list", row);
        row.performClick();
        assertDetails(run.follow());
        run.top().finish();
        run.follow();

        run.launch(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertDetails(run.follow());
    }

    private static void assertDetails(android.app.Activity screen) {
        assertTrue(screen instanceof NotificationDetailsActivity);
        assertEquals("Truck delayed", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your delivery comes tomorrow.", ((TextView) screen.findViewById(R.id.tv_notification_body)).getText().toString());
    }
}
