package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priverel.coremark.R;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.proto.Version;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * App update from the app's start: with a newer version on the server (api/Version), the price
 * book offers the update, and its Update action opens the update screen, whose check shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {

    @Test
    public void aNewerServerVersionIsOfferedAndShownOnTheUpdateScreen() throws Exception {
        AppRun run = AppRun.start();
        String kind = "Version.VersionModel";
        Version.VersionModel seeded = (Version.VersionModel) BackendServer.getStore().find(kind, 0, 0).get(0).msg;
        BackendServer.getStore().put(kind, Version.VersionModel.newBuilder().setVersion("6.1.0").build());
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
