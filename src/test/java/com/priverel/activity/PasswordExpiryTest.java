package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.priverel.coremark.R;
import com.priverel.proto.Preference;
import com.priverel.proto.User;
import com.priverel.start.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.BackendStore;

/**
 * The password's expiry at sign-in, as the server's user gives its days left and the
 * wholesaler's EnablePasswordExpiration preference turns the check on: an expired password stops
 * the sign-in with its dialog. One that expires soon: PasswordExpiresSoonTest (a class of its own,
 * as the app's singletons outlive a test in its JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordExpiryTest {

    private AppRun run;

    @Before
    public void server() throws Exception {
        BackendServer.start();
    }

    @Test
    public void anExpiredPasswordStopsTheSignIn() throws Exception {
        serverUser(-1);
        run = AppRun.start();
        ((EditText) run.top().findViewById(R.id.et_user_name)).setText(AppRun.USER);
        ((EditText) run.top().findViewById(R.id.et_password)).setText(AppRun.PASSWORD);
        run.click(R.id.btn_login);
        if (run.top() instanceof TermsActivity) {
            run.click(R.id.btn_accept);
        }
        String expired = run.top().getString(R.string.d_title_password_expired);
        for (int wait = 0; wait < 30 && !expired.equals(title()); wait++) {
            run.follow();
        }
        assertTrue(run.top() instanceof LoginActivity);
        assertEquals(expired, title());
    }

    /** The server's user with the password's days left, and the wholesaler's password expiry on. */
    private static void serverUser(int passwordDaysLeft) {
        BackendStore store = BackendServer.getStore();
        User.UserModel user = (User.UserModel) store.find("User.UserModel", 0, 0).get(0).msg;
        store.put("User.UserModel", user.toBuilder().setPasswordDaysLeft(passwordDaysLeft).build(), "email");
        store.put("Proto.IdentityModel.preferences", Preference.PreferenceModel.newBuilder()
                .setName("EnablePasswordExpiration").setValue("true").setIsWholesalerPreference(true).build(), "name");
    }

    /** The title of the dialog showing now ("" for none). */
    private String title() {
        Dialog dialog = run.dialog();
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? "" : String.valueOf(title.getText());
    }
}
