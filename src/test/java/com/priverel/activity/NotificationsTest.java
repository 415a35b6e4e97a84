package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.common.util.concurrent.ListenableFuture;

import com.priverel.coremark.R;
import com.priverel.messaging.MessagingService;
import com.priverel.proto.CutOffTimes;
import com.priverel.proto.User;
import com.priverel.start.AppRun;
import com.priverel.workers.CutOffTimeWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.menu.DayMath;
import app.settings.AppPreferences;
import app.ui.NotificationsPage;
import server.BackendServer;
import server.BackendStore;

/**
 * Notifications from the app's start: a push message, as Firebase hands it to the messaging
 * service, is stored and notified by the push workers; it shows in the notifications list, and its
 * row and its notification both open its details. The cut-off reminder: for a CL user, the
 * settings' alert period schedules a reminder that long before the store's next cut-off this week,
 * which notifies the cut-off time when no regular order went out in the cut-off's look-back hours.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String CUT_OFFS = "CutOffTimes.CutOffTimesModel.cutOffTimes";

    @Test
    public void aPushMessageAndTheCutOffReminderAreNotified() throws Exception {
        // The store's one cut-off (its hours are UTC, as the scheduler reads them): the next full
        // hour at least three hours from now, which must fall in this week (the scheduler's rule).
        long hour = TimeUnit.HOURS.toMillis(1);
        long cutOff = (System.currentTimeMillis() / hour + 4) * hour;
        // Late on a Saturday no hour is left in this week: the store's zone is then one where the
        // week ends at another hour (UTC or UTC+14, whose last four hours never meet).
        Calendar at = Calendar.getInstance();
        for (String zone : new String[] {TimeZone.getDefault().getID(), "UTC", "Pacific/Kiritimati"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            DayMath.localOffsetMillis = TimeZone.getDefault().getOffset(cutOff);
            at = Calendar.getInstance();
            at.setTimeInMillis(cutOff - DayMath.localOffsetMillis);
            Calendar thisWeek = Calendar.getInstance();
            thisWeek.set(Calendar.DAY_OF_WEEK, at.get(Calendar.DAY_OF_WEEK));
            thisWeek.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
            thisWeek.set(Calendar.MINUTE, 0);
            thisWeek.set(Calendar.SECOND, 0);
            thisWeek.set(Calendar.MILLISECOND, 0);
            if (thisWeek.getTimeInMillis() == at.getTimeInMillis()) {
                break;
            }
        }
        BackendServer.start();
        BackendStore store = BackendServer.getStore();
        List<BackendStore.Rec> seeded = store.find(CUT_OFFS, 0, 0);
        User.UserModel manager = null;
        for (BackendStore.Rec rec : store.find("User.UserModel", 0, 0)) {
            if (((User.UserModel) rec.msg).getEmail().equals(AppRun.USER)) {
                manager = (User.UserModel) rec.msg;
            }
        }
        try {
            // (No key fields: the whole kind goes.)
            store.remove(CUT_OFFS, seeded.get(0).msg);
            store.put(CUT_OFFS, CutOffTimes.CutOffTimeModel.newBuilder().setLocationId(1).setDayOfWeek(at.get(Calendar.DAY_OF_WEEK))
                    .setHour(at.get(Calendar.HOUR_OF_DAY)).setLookBackHours(24).build());
            // The reminder is for CL users.
            store.put("User.UserModel", manager.toBuilder().setUserRoleCode("CL").setUserRoleName("Clerk").build(), "userId");
            pushThenCutOff(AppRun.start(), cutOff);
        } finally {
            store.remove(CUT_OFFS, seeded.get(0).msg);
            for (BackendStore.Rec rec : seeded) {
                store.put(CUT_OFFS, rec.msg, "locationId", "dayOfWeek", "hour");
            }
            store.put("User.UserModel", manager, "userId");
        }
    }

    private static void pushThenCutOff(AppRun run, long cutOff) throws Exception {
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
        assertEquals("newest first", "Truck delayed", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        assertDetails(run.follow());
        run.top().finish();
        run.follow();

        run.launch(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertDetails(run.follow());

        // The settings' alert period (2 hours before, as it starts) schedules the reminder.
        SettingsActivity settings = run.launch(new Intent(run.app, SettingsActivity.class));
        run.follow();
        run.click(R.id.tv_alert_period);
        DialogFragment period = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("AlertPeriodDialogFragme");
        ((AlertDialog) period.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.follow();
        WorkInfo reminder = null;
        for (WorkInfo work : WorkManager.getInstance(run.app).getWorkInfosByTag("cut_off_time").get()) {
            if (work.getState() == WorkInfo.State.ENQUEUED) {
                assertNull("one reminder", reminder);
                reminder = work;
            }
        }
        assertNotNull("a reminder is scheduled", reminder);
        assertEquals(cutOff - TimeUnit.HOURS.toMillis(2), reminder.getNextScheduleTimeMillis(), 5000);
        // A token refresh and a home start leave it enqueued.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("token-2");
        run.launch(new Intent(run.app, PriceBookActivity.class));
        run.follow();
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(run.app).getWorkInfoById(reminder.getId()).get().getState());

        // When its time comes, it notifies the cut-off time: no order went out in the last 24 hours.
        UUID id = reminder.getId();
        Data input = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(run.app).getWorkDatabase().workSpecDao().getWorkSpec(id.toString()).input).get();
        ListenableFuture<ListenableWorker.Result> done = TestListenableWorkerBuilder.from(run.app, CutOffTimeWorker.class)
                .setId(id).setInputData(input).build().startWork();
        while (!done.isDone()) {
            run.idle(1);
        }
        Notification notified = shadowOf((NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertNotNull("the cut-off reminder is notified", notified);
        assertEquals("Cut-off time", notified.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Next cut-off at " + new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(cutOff)) + " "
                + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT), notified.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Its tap leads to the price book, to order.
        run.launch(shadowOf(notified.contentIntent).getSavedIntent());
        assertTrue(run.follow() instanceof PriceBookActivity);
    }

    private static void assertDetails(android.app.Activity screen) {
        assertTrue(screen instanceof NotificationDetailsActivity);
        assertEquals("Truck delayed", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your delivery comes tomorrow.", ((TextView) screen.findViewById(R.id.tv_notification_body)).getText().toString());
    }
}
