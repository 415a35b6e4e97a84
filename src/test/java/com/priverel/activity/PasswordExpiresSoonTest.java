package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.priverel.coremark.R;
import com.priverel.proto.Preference;
import com.priverel.proto.User;
import com.priverel.start.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.badge.DrawerItem;
import app.badge.MenuButton;
import server.BackendServer;
import server.BackendStore;

/**
 * A password that expires soon, as the server's user gives its days left and the
 * wholesaler's EnablePasswordExpiration preference turns the check on: the sign-in goes on to the
 * price book, whose drawer flags the profile entry with the days left.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordExpiresSoonTest {

    private AppRun run;

    @Before
    public void server() throws Exception {
        BackendServer.start();
    }

    @Test
    public void soonExpiringPasswordIsFlaggedOnTheProfileEntry() throws Exception {
        serverUser(5);
        run = AppRun.start();
        Activity home = run.signIn();
        assertTrue(home instanceof PriceBookActivity);
        MenuButton profile = null;
        for (Object entry : ((PriceBookActivity) home).pricebookAdapter.getCurrentList()) {
            if (entry instanceof MenuButton && ((MenuButton) entry).item == DrawerItem.MyProfile) {
                profile = (MenuButton) entry;
            }
        }
        assertNotNull(profile);
        assertEquals(home.getString(R.string.hint_password_will_expire, 5), profile.warning);
    }

    /** The server's user with the password's days left, and the wholesaler's password expiry on. */
    private static void serverUser(int passwordDaysLeft) {
        BackendStore store = BackendServer.getStore();
        User.UserModel user = (User.UserModel) store.find("User.UserModel", 0, 0).get(0).msg;
        store.put("User.UserModel", user.toBuilder().setPasswordDaysLeft(passwordDaysLeft).build(), "email");
        store.put("Proto.IdentityModel.preferences", Preference.PreferenceModel.newBuilder()
                .setName("EnablePasswordExpiration").setValue("true").setIsWholesalerPreference(true).build(), "name");
    }

}
