package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import app.badge.DrawerItem;
import app.coroutine.EntityHolder;
import app.database.DatabaseHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import app.ui.OrderListFragmentTest;
import app.workflow.WorkflowManager;
import server.BackendServer;

/**
 * Sign-in besides the main sign-in and sync, from the app's start: the password recovery
 * page, whose address the sign-in screen asks the server for; a wrong password, which the server
 * refuses (401); no network; after a log-out, the same user signing in again offline with the stored
 * password hash, on the data on the device (the price book, the submitted order, the order numbers).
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
    public void theSameUserSignsInAgainOfflineAfterALogOutAndFindsTheData() throws Exception {
        run = AppRun.start();
        HomeNavigationTest.answerNotificationPermission(run, run.signIn());
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        OrderEntity order = submitAnOrder(holder);
        // The drawer's Log out, confirmed, keeps the login as prev_login with its password hash.
        HomeNavigationTest.openFromDrawer(run, (PriceBookActivity) run.top(), DrawerItem.LogOut);
        OrderListFragmentTest.positive(run);
        // The same password again, offline (no sync): the price book, the submitted order and the
        // order numbers come from the data on the device.
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        noNetwork();
        assertTrue(run.signIn() instanceof PriceBookActivity);
        assertTrue(preferences.isLoggedInAndSynced());
        assertEquals("4 items", ((EditText) run.top().findViewById(R.id.et_search)).getHint().toString());
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        Activity submitted = OrderListFragmentTest.openSubmitted(run, order.orderNo);
        assertEquals("$12.99", ((TextView) submitted.findViewById(R.id.tv_total)).getText().toString());
        submitted.finish();
        run.follow();
        assertEquals(order.orderNo + 1, submitAnOrder(holder).orderNo);
    }

    /** A regular order of a case of the price book's first item, submitted from its details: the server takes it. */
    private OrderEntity submitAnOrder(EntityHolder holder) throws Exception {
        OrderEntity order = OrderListFragmentTest.newRegularOrder(run, holder);
        OrderListFragmentTest.submitOneCase(run);
        return order;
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
