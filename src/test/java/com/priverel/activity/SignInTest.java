package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.priverel.coremark.R;
import com.priverel.start.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.database.DatabaseHolder;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.workflow.WorkflowManager;
import server.BackendServer;

/**
 * Sign-in besides the main sign-in and sync (job 2), from the app's start: the password recovery
 * page, whose address the sign-in screen asks the server for; a wrong password, which the server
 * refuses (401); no network; the same user signing in again offline with the stored password hash.
 * The password's expiry: PasswordExpiryTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppRun run;
    private AppPreferences preferences;

    @Before
    public void freshApp() throws Exception {
        // The app's singletons are static and outlive the Application of an earlier test.
        ObjectLocator.instances.clear();
        DatabaseHolder.instance = null;
        WorkflowManager.currentRef = null;
        BackendServer.start();
        preferences = new AppPreferences();
    }

    @Test
    public void forgotPasswordOpensTheServersRecoveryPage() throws Exception {
        run = AppRun.start();
        View link = run.top().findViewById(R.id.tv_forgot_password);
        assertEquals(View.VISIBLE, link.getVisibility());
        Activity page = run.click(R.id.tv_forgot_password);
        assertTrue(page instanceof PasswordRecoveryActivity);
        WebView web = page.findViewById(R.id.wv_password_recovery);
        assertEquals(BackendServer.getAddress() + "/recover", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aWrongPasswordIsRefusedAsIncorrectCredentials() throws Exception {
        run = AppRun.start();
        signIn("wrong-password");
        waitForDialog(run.top().getString(R.string.d_title_login_failed));
        assertNull(preferences.prefs.getString("login", null));
        assertFalse(preferences.isLoggedInAndSynced());
    }

    @Test
    public void withoutNetworkTheSignInSaysSo() throws Exception {
        run = AppRun.start();
        noNetwork();
        signIn(AppRun.PASSWORD);
        waitForDialog(run.top().getString(R.string.d_title_no_internet));
        assertNull(preferences.prefs.getString("signature", null));
    }

    @Test
    public void theSameUserSignsInAgainOfflineWithoutSync() throws Exception {
        // As a sign-out from the price book leaves them: the previous login and its password hash.
        preferences.prefs.edit().putString("login", AppRun.USER).putString("prev_login", AppRun.USER)
                .putInt("password_hash", AppRun.PASSWORD.hashCode()).commit();
        run = AppRun.start();
        noNetwork();
        signIn(AppRun.PASSWORD);
        assertTrue(run.top() instanceof PriceBookActivity);
        assertTrue(preferences.isLoggedInAndSynced());
    }

    private void signIn(String password) throws Exception {
        ((EditText) run.top().findViewById(R.id.et_user_name)).setText(AppRun.USER);
        ((EditText) run.top().findViewById(R.id.et_password)).setText(password);
        run.click(R.id.btn_login);
    }

    private void noNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Waits (a few seconds) for the dialog with this title; the sign-in's update check may show its own first. */
    private void waitForDialog(String title) throws Exception {
        for (int wait = 0; wait < 10 && !title.equals(title()); wait++) {
            run.follow();
        }
        assertEquals(title, title());
    }

    /** The title of the dialog showing now ("" for none). */
    private String title() {
        Dialog dialog = run.dialog();
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? "" : String.valueOf(title.getText());
    }
}
