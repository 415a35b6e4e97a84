package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.priverel.coremark.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHolder;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.workflow.WorkflowManager;
import server.BackendServer;

/**
 * Sign-in besides the main sign-in and sync (job 2): the password recovery page, whose address the
 * sign-in screen asks the server for; a wrong password, which the server refuses (401); no
 * network; the same user signing in again offline with the stored password hash.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final List<Throwable> uncaught = new ArrayList<>();
    private AppPreferences preferences;

    @Before
    public void freshAppOnTheServer() throws Exception {
        // The app's singletons are static and outlive the Application of an earlier test.
        ObjectLocator.instances.clear();
        DatabaseHolder.instance = null;
        WorkflowManager.currentRef = null;
        BackendServer.start();
        preferences = new AppPreferences();
        preferences.setServerAddress(BackendServer.getAddress());
    }

    @After
    public void noBackgroundFailure() {
        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
    }

    @Test
    public void forgotPasswordOpensTheServersRecoveryPage() throws Exception {
        LoginActivity login = signInScreen();
        View link = login.findViewById(R.id.tv_forgot_password);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent recovery = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordRecoveryActivity.class.getName(), recovery.getComponent().getClassName());
        PasswordRecoveryActivity page = Robolectric.buildActivity(PasswordRecoveryActivity.class, recovery).setup().get();
        WebView web = page.findViewById(R.id.wv_password_recovery);
        assertEquals(BackendServer.getAddress() + "/recover", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aWrongPasswordIsRefusedAsIncorrectCredentials() throws Exception {
        LoginActivity login = signInScreen();
        signIn(login, "demo@store.test", "wrong-password");
        waitForDialog(login.getString(R.string.d_title_login_failed));
        assertNull(preferences.prefs.getString("login", null));
        assertTrue(!preferences.isLoggedInAndSynced());
    }

    @Test
    public void withoutNetworkTheSignInSaysSo() throws Exception {
        LoginActivity login = signInScreen();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn(login, "demo@store.test", "demo1234");
        waitForDialog(login.getString(R.string.d_title_no_internet));
        assertNull(preferences.prefs.getString("signature", null));
    }

    @Test
    public void theSameUserSignsInAgainWithoutSync() throws Exception {
        // As a sign-out from the price book leaves them: the previous login and its password hash.
        preferences.prefs.edit().putString("login", "demo@store.test").putString("prev_login", "demo@store.test")
                .putInt("password_hash", "demo1234".hashCode()).commit();
        LoginActivity login = signInScreen();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn(login, "demo@store.test", "demo1234");
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(PriceBookActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(preferences.isLoggedInAndSynced());
    }

    /** From the start: the splash leads to the sign-in screen, which is started as it asks. */
    private LoginActivity signInScreen() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Intent next = null;
        for (int wait = 0; wait < 100 && next == null && uncaught.isEmpty(); wait++) {
            idle();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash led nowhere", next);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The recovery page's address comes from the server.
        for (int wait = 0; wait < 30 && !preferences.isPasswordRecoveryAvailable(); wait++) {
            idle();
        }
        idle();
        return login;
    }

    private void signIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog that a sign-in shows (at most 10 s). */
    private Dialog waitForDialog(String title) throws Exception {
        for (int wait = 0; wait < 100 && uncaught.isEmpty(); wait++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && titleOf(dialog).equals(title)) {
                return dialog;
            }
            idle();
        }
        throw new AssertionError("no dialog; uncaught: " + uncaught);
    }

    private static String titleOf(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? "" : String.valueOf(title.getText());
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }
}
