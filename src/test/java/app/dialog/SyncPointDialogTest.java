package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priverel.activity.LoginActivity;
import com.priverel.coremark.R;

import java.time.Duration;

import app.settings.AppPreferences;

import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The sync point from the sign-in screen's menu: the authorization dialog lets only the password of
 * the user who signed in on this device through, and the sync point dialog stores the address.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPointDialogTest {

    @Test
    public void theSyncPointNeedsTheUsersPassword() throws Exception {
        // The start, with the app's server address pointed at the stand-in, leads to sign-in.
        LoginActivity activity = (LoginActivity) AppRun.start().top();
        AppPreferences prefs = new AppPreferences();
        String before = prefs.getServerAddress();

        Shadows.shadowOf(activity).clickMenuItem(R.id.action_syncpoint);
        AlertDialog auth = shown(activity, "SyncPointAuthorizationD");

        // After a sign-in, a wrong password is refused and the user's own opens the sync point.
        prefs.setPasswordHash("demo1234".hashCode());
        submit(auth, R.id.et_password, "demo1235");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SyncPointDialogFragment"));
        submit(auth, R.id.et_password, "demo1234");
        AlertDialog syncPoint = shown(activity, "SyncPointDialogFragment");
        assertEquals(before, ((EditText) syncPoint.findViewById(R.id.et_sync_point)).getText().toString());

        submit(syncPoint, R.id.et_sync_point, " https://sync.store.test/ ");
        assertEquals("https://sync.store.test/", prefs.getServerAddress());
        assertTrue(!syncPoint.isShowing());
    }

    private static AlertDialog shown(LoginActivity activity, String tag) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return (AlertDialog) fragment.requireDialog();
    }

    private static void submit(AlertDialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
