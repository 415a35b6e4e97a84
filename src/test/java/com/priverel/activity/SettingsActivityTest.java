package com.priverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.activity.devModeUI.DeveloperMenuActivity;
import com.priverel.coremark.R;
import com.priverel.proto.CutOffTimes;
import com.priverel.proto.Location;
import com.priverel.proto.User;
import com.priverel.start.AppRun;

import app.menu.DayMath;
import app.settings.AppPreferences;
import server.BackendServer;
import server.BackendStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Settings and profile from the app's start: the settings screen, its shelf tag settings, its sync
 * point and developer menu behind the password, the about links, the store's information and the
 * user profile's forms, each opened as the home screen's drawer opens it; the store's e-mail edit
 * and the profile reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String CUT_OFF_TIMES = "CutOffTimes.CutOffTimesModel.cutOffTimes";

    @Test
    public void settingsAndProfileFromTheHomeScreen() throws Exception {
        AppRun run = AppRun.start();
        // A Monday cut-off at 2:00 UTC, which a store five hours behind UTC sees on Sunday.
        CutOffTimes.CutOffTimeModel early = CutOffTimes.CutOffTimeModel.newBuilder().setLocationId(1).setDayOfWeek(2).setHour(2).build();
        BackendServer.getStore().put(CUT_OFF_TIMES, early, "locationId", "dayOfWeek", "hour");
        Activity home = run.signIn();
        SettingsActivity settings = run.launch(new Intent(home, SettingsActivity.class));
        run.follow();
        assertEquals(AppRun.USER, text(settings, R.id.tv_user_name));
        assertEquals("Corner Mart #1", text(settings, R.id.tv_location));
        assertEquals("CM1", text(settings, R.id.tv_location_code));

        // The receipt size that the receipt print dialog starts from.
        run.click(R.id.rb_receipt_size_3);
        assertEquals(2, settings.getSharedPreferences("ShelfTagSettings", 0).getInt("receipt_size", 1));

        // The shelf tag settings keep the label size that the printed tags take.
        run.click(R.id.btn_edit_shelf_tag_settings);
        run.click(R.id.rb_barcode_size_1_5);
        assertEquals(0, settings.getSharedPreferences("ShelfTagSettings", 0).getInt("label_size", 1));
        settings.getOnBackPressedDispatcher().onBackPressed();
        run.follow();

        // The sync point opens behind the signed-in user's password, with the stored address.
        run.click(R.id.btn_edit_sync_point);
        submit(run, R.id.et_password, AppRun.PASSWORD);
        assertEquals(new AppPreferences().getServerAddress(), ((EditText) run.dialog().findViewById(R.id.et_sync_point)).getText().toString());
        run.dialog().dismiss();

        // The about dialog's links: privacy, terms (not to accept again) and the licences.
        run.click(R.id.btn_about);
        Dialog about = run.dialog();
        about.findViewById(R.id.tv_policy).performClick();
        assertTrue(run.follow() instanceof PrivacyActivity);
        run.top().finish();
        about.findViewById(R.id.tv_terms).performClick();
        assertTrue(run.follow() instanceof TermsActivity);
        run.top().finish();
        run.follow();
        about.findViewById(R.id.tv_license).performClick();
        run.follow();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("LicenceDialogFragment"));
        run.dialog().dismiss();
        about.dismiss();

        Shadows.shadowOf(settings).clickMenuItem(R.id.action_open_developer_settings);
        run.follow();
        submit(run, R.id.et_password, AppRun.PASSWORD);
        assertTrue(run.top() instanceof DeveloperMenuActivity);
        run.top().finish();
        run.follow();

        int offset = DayMath.localOffsetMillis;
        DayMath.localOffsetMillis = -5 * 3600000;
        LocationInfoActivity location = run.launch(new Intent(home, LocationInfoActivity.class));
        run.follow();
        assertEquals("Corner Mart #1", text(location, R.id.tv_location_name));
        // The store's cut-off times, each on its local weekday: the early Monday one falls on Sunday.
        RecyclerView cutOffs = location.findViewById(R.id.rv_cut_off_times);
        assertEquals("Sunday", ((TextView) cutOffs.getChildAt(0).findViewById(R.id.tv_day_of_the_week)).getText().toString());
        DayMath.localOffsetMillis = offset;
        BackendServer.getStore().remove(CUT_OFF_TIMES, early, "locationId", "dayOfWeek", "hour");
        // The store's e-mail edit sends the store's location with the new address to the server,
        // then shows it.
        BackendStore store = BackendServer.getStore();
        Location.LocationModel stored = location(store);
        try {
            run.click(R.id.iv_edit_email);
            submit(run, R.id.et_email, "orders@store.test");
            Location.LocationModel sent = location(store);
            assertEquals("orders@store.test", sent.getEmail());
            assertEquals(stored.getCustomerId(), sent.getCustomerId());
            assertEquals(stored.getWarehouseId(), sent.getWarehouseId());
            assertEquals("orders@store.test", text(location, R.id.tv_location_email));
        } finally {
            store.put("Proto.IdentityModel.locations", stored, "locationId");
        }
        location.finish();
        run.follow();

        // The user profile checks its forms and sends them to the server.
        User.UserModel before = user(store);
        try {
            UserProfileActivity profile = run.launch(new Intent(home, UserProfileActivity.class));
            run.follow();
            assertEquals("Manager", text(profile, R.id.tv_user_role));
            assertEquals("Valley Wholesale", text(profile, R.id.tv_wholesaler));

            changePassword(run, "wrong", "Abc1!x", "Abc1!x");
            assertNotNull(error(profile, R.id.til_old_password));
            changePassword(run, AppRun.PASSWORD, "abc", "abc");
            assertNotNull(error(profile, R.id.til_new_password));
            changePassword(run, AppRun.PASSWORD, "Abc1!x", "Abc1!y");
            assertNotNull(error(profile, R.id.til_confirm_password));
            assertEquals(AppRun.PASSWORD, user(store).getPassword());

            ((EditText) profile.findViewById(R.id.et_contact_phone)).setText("503");
            run.click(R.id.btn_save);
            assertNotNull(error(profile, R.id.til_contact_phone));
            ((EditText) profile.findViewById(R.id.et_first_name)).setText("Dan");
            ((EditText) profile.findViewById(R.id.et_contact_phone)).setText("5035550100");
            run.click(R.id.btn_save);
            assertEquals("Dan", user(store).getFirstName());
            assertEquals("5035550100", user(store).getPhoneNumber());
            run.dialog().dismiss();

            // A new password reaches the server; the app keeps its hash and a new signature.
            AppPreferences prefs = new AppPreferences();
            String signature = prefs.prefs.getString("signature", "");
            changePassword(run, AppRun.PASSWORD, "Abc1!x", "Abc1!x");
            assertEquals("Abc1!x", user(store).getPassword());
            assertEquals("Abc1!x".hashCode(), prefs.prefs.getInt("password_hash", 0));
            assertTrue(!signature.equals(prefs.prefs.getString("signature", "")));
            assertNotNull(run.dialog());
            run.check();
        } finally {
            store.put("User.UserModel", before, "userId");
        }
    }

    private static void changePassword(AppRun run, String old, String password, String confirm) throws Exception {
        Activity profile = run.top();
        ((EditText) profile.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) profile.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) profile.findViewById(R.id.et_confirm_password)).setText(confirm);
        run.click(R.id.btn_change_password);
    }

    /** Types text into the showing dialog's field and taps its positive button. */
    private static void submit(AppRun run, int field, String text) throws Exception {
        AlertDialog dialog = (AlertDialog) run.dialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.follow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CharSequence error(Object owner, int id) {
        TextInputLayout layout = owner instanceof Activity ? ((Activity) owner).findViewById(id) : ((Dialog) owner).findViewById(id);
        return layout.getError();
    }

    /** The signed-in store's location as the server keeps it. */
    private static Location.LocationModel location(BackendStore store) {
        for (BackendStore.Rec rec : store.find("Proto.IdentityModel.locations", 0, 0)) {
            if (((Location.LocationModel) rec.msg).getCode().equals("CM1")) {
                return (Location.LocationModel) rec.msg;
            }
        }
        throw new AssertionError("no location CM1");
    }

    /** The signed-in user as the server keeps it. */
    private static User.UserModel user(BackendStore store) {
        for (BackendStore.Rec rec : store.find("User.UserModel", 0, 0)) {
            User.UserModel user = (User.UserModel) rec.msg;
            if (user.getEmail().equals(AppRun.USER)) {
                return user;
            }
        }
        throw new AssertionError("no user " + AppRun.USER);
    }
}
