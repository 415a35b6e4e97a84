package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.priverel.TivaApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.EntityHolder;
import app.database.DatabaseHolder;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.workflow.WorkflowManager;

/**
 * The app's start: TivaApp as the Application, the splash (MainActivity), and the screen
 * that the app's data state leads to: sign-in while the app is not configured, the price book
 * once the synced data are loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<Throwable> uncaught = new ArrayList<>();

    @Before
    public void freshApp() {
        // The app's singletons are static and outlive the Application of an earlier test.
        ObjectLocator.instances.clear();
        DatabaseHolder.instance = null;
        WorkflowManager.currentRef = null;
    }

    @After
    public void noBackgroundFailure() {
        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
    }

    @Test
    public void theSplashLeadsToSignInUntilSyncedThenToThePriceBook() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TivaApp);
        // A first start: no database yet, nobody signed in.
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // Started again with the database open and still nobody signed in.
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // Signed in and synced, as the sign-in's sync leaves the preferences.
        new AppPreferences().prefs.edit().putString("login", "demo@store.test").putBoolean("is_synced", true).commit();
        assertEquals(PriceBookActivity.class.getName(), nextScreen());
        assertTrue(ObjectLocator.getInstance(EntityHolder.class).started.get());
    }

    @Test
    public void aSignedInFirstStartOpensThePriceBookWithTheDataLoaded() throws Exception {
        new AppPreferences().prefs.edit().putString("login", "demo@store.test").putBoolean("is_synced", true).commit();
        assertEquals(PriceBookActivity.class.getName(), nextScreen());
        assertTrue(ObjectLocator.getInstance(EntityHolder.class).started.get());
    }

    /** Starts the splash and waits (at most 10 s) for the screen it leads to; the splash finishes. */
    private String nextScreen() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Intent next = null;
        for (int wait = 0; wait < 100 && next == null && uncaught.isEmpty(); wait++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
        assertNotNull("the splash led nowhere", next);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }
}
