package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priverel.coremark.R;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.proto.Version;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/**
 * App update from the app's start: with a newer version on the server (api/Version), the price
 * book offers the update, and its Update action opens the update screen, whose check shows it;
 * its Update leads (no store update here) to the manual updates and the server's download, in a
 * browser or through the download manager (a failed download is offered again; a finished one
 * shows how to install it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {

    @Test
    public void aNewerServerVersionIsOfferedAndShownOnTheUpdateScreen() throws Exception {
        AppRun run = AppRun.start();
        String kind = "Version.VersionModel";
        Version.VersionModel seeded = (Version.VersionModel) BackendServer.getStore().find(kind, 0, 0).get(0).msg;
        BackendServer.getStore().put(kind, seeded.toBuilder().setVersion("6.1.0").build());
        try {
            offerAndOpen(run);
        } finally {
            BackendServer.getStore().put(kind, seeded);
        }
    }

    private static void offerAndOpen(AppRun run) throws Exception {
        PriceBookActivity home = (PriceBookActivity) run.signIn();
        run.follow();
        PriceBookFragment priceBook = priceBook(home.getSupportFragmentManager());
        assertNotNull(priceBook);
        assertTrue("no update offer", priceBook.snackbar.isShownOrQueued());

        priceBook.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppUpdateActivity screen = (AppUpdateActivity) run.follow();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gr_update_available).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gr_no_updates).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gr_updates_not_found).getVisibility());

        // Update: the store update, which this device can't give (no Play services), offers the
        // manual updates; the browser's opens the server's download address.
        run.click(R.id.btn_continue_update);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_alternative_update).getVisibility());
        run.click(R.id.btn_alternative_update);
        run.click(R.id.btn_browser_update);
        String address = ((TextView) screen.findViewById(R.id.tv_browser_download_link)).getText().toString();
        assertEquals(BackendServer.getAddress() + "/download/coremark-update.apk", address);
        screen.findViewById(R.id.btn_browser_download).performClick();
        Intent browser = Shadows.shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(address, browser.getDataString());
        try (InputStream in = new URL(address).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("CoreMark update package"));
        }

        // Back to the manual updates: the download manager's route fetches the same address.
        screen.getOnBackPressedDispatcher().onBackPressed();
        run.click(R.id.btn_download_manager_update);
        assertEquals("Use coremark-update.apk to install the update.",
                ((TextView) screen.findViewById(R.id.tv_download_in_progress_hint)).getText().toString());
        run.click(R.id.btn_start_downloading);
        DownloadManager manager = (DownloadManager) run.app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = Shadows.shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        long id = run.app.getSharedPreferences("tiva_prefs", Context.MODE_PRIVATE).getLong("last_update_id", -1);
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(id));
        assertEquals(address, request.getUri().toString());
        // The download fails: the screen says so and offers it again, which replaces the failed
        // download with a new one.
        request.setStatus(DownloadManager.STATUS_FAILED);
        run.idle(15);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gr_download_failed).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gr_download_idle).getVisibility());
        run.click(R.id.btn_refresh_download);
        long failed = id;
        id = run.app.getSharedPreferences("tiva_prefs", Context.MODE_PRIVATE).getLong("last_update_id", -1);
        assertTrue(id != failed && downloads.getRequest(failed) == null);
        assertEquals(1, downloads.getRequestCount());
        request = Shadows.shadowOf(downloads.getRequest(id));
        assertEquals(address, request.getUri().toString());
        // The download manager announces the finished download: the screen shows how to install it.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        run.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        run.idle(15);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gr_download_succeed).getVisibility());
        assertEquals("coremark-update.apk was downloaded.",
                ((TextView) screen.findViewById(R.id.tv_download_succeed_subtitle)).getText().toString());
    }

    private static PriceBookFragment priceBook(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            PriceBookFragment found = fragment instanceof PriceBookFragment ? (PriceBookFragment) fragment
                    : priceBook(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
