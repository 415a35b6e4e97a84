/*
 * Drives the app through a password changed on the server after sign-in. The test rewrites the
 * user's password in the backend store, starts a sync, waits for the password-changed dialog, and
 * submits the new password. It then seeds a new item on the server, syncs again, and polls the
 * local items table until that SKU arrives.
 */
package com.priverel.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.priverel.coremark.R;
import com.priverel.proto.Items;
import com.priverel.proto.LocationItems;
import com.priverel.proto.User;
import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.database.DatabaseHolder;
import server.BackendServer;
import server.BackendStore;

/**
 * A password changed on the server after sign-in: the next sync is refused, the app asks
 * for the new password, and once it is entered the sync signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangedTest {

    @Test
    public void theNewPasswordSignsTheNextSync() throws Exception {
        AppRun run = AppRun.start();
        Activity home = run.signIn();
        BackendStore store = BackendServer.getStore();
        for (BackendStore.Rec rec : store.find("User.UserModel", 0, 0)) {
            User.UserModel user = (User.UserModel) rec.msg;
            if (user.getEmail().equals(AppRun.USER)) {
                // Keyed by "email", so this record replaces the signed-in user's own, with only
                // the password changed.
                store.put("User.UserModel", user.toBuilder().setPassword("changed99").build(), "email");
            }
        }
        Shadows.shadowOf(home).clickMenuItem(R.id.action_synchronization);
        String changed = home.getString(R.string.d_title_password_changed);
        // Polls at most ten rounds, since the refused sync may need several follows before its
        // dialog shows.
        for (int wait = 0; wait < 10 && !changed.equals(title(run.dialog())); wait++) {
            run.follow();
        }
        AlertDialog dialog = (AlertDialog) run.dialog();
        assertEquals(changed, title(dialog));
        ((EditText) dialog.findViewById(R.id.et_password)).setText("changed99");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.follow();

        // SKU 300302 is new to the app, and its location row prices it, so the second sync has
        // data to bring down.
        store.put("Items.ItemsModel.items",
                Items.ItemModel.newBuilder().setItemId(302).setSku("300302").setDescription("Lime Gum").build(), "itemId");
        store.put("LocationItems.LocationItemsModel.locationItems",
                LocationItems.LocationItemModel.newBuilder().setPricebookItemId(1005).setItemId(302).setCost(900).build(), "pricebookItemId");
        Shadows.shadowOf(home).clickMenuItem(R.id.action_synchronization);
        for (int wait = 0; wait < 10 && !synced("300302"); wait++) {
            run.follow();
        }
        // "none" means no dialog is left, so the second sync was not refused again.
        assertEquals("none", title(run.dialog()));
        assertEquals(true, synced("300302"));
    }

    private static boolean synced(String sku) {
        // Try-with-resources closes the cursor; any matching row means synced.
        try (Cursor items = DatabaseHolder.getInstance().database.rawQuery("SELECT sku FROM items WHERE sku = ?", new String[] {sku})) {
            return items.moveToNext();
        }
    }

    private static String title(Dialog dialog) {
        // No dialog and no AppCompat title view both give "none".
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? "none" : String.valueOf(title.getText());
    }
}
