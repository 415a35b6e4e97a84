package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.ui.NotificationsPage;

/**
 * A message's file: the seed's message carries a PDF; its details' Download fetches it
 * from the server into the app's files, after which Open hands it to a PDF viewer. (A class of its
 * own: the app's file store keeps the first test's folder for the JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationFileTest {

    @Test
    public void aMessagesFileDownloadsAndOpens() throws Exception {
        AppRun run = AppRun.start();
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        home.navigateTo(new NotificationsPage());
        run.follow();
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity details = run.follow();
        assertNotNull(shadowOf(details).getOptionsMenu().findItem(R.id.action_download));

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_download));
        run.follow();
        details.invalidateOptionsMenu();
        run.idle(5);
        assertNotNull("the file did not download", shadowOf(details).getOptionsMenu().findItem(R.id.action_open));
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_open));
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
    }
}
