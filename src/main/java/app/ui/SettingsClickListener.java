/*
 * One click listener that serves many rows of GeneralSettingsFragment, with the int action passed
 * in the constructor choosing the branch in onClick. The branches navigate to other screens, ask
 * the launcher to pin an app shortcut, or open dialogs for alert period, authorization,
 * reinitialize, licenses and reset. Any action outside 0 through 10 shows the About dialog, whose
 * license, terms and privacy rows reuse this class with actions 6, 7 and 8. Each branch reads the
 * host activity through requireActivity, so clicks must arrive while the fragment is attached.
 */
package app.ui;

import builders.DialogFactory;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import com.priverel.activity.AppUpdateActivity;
import com.priverel.activity.PrivacyActivity;
import com.priverel.activity.TermsActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.GeneralSettingsFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.badge.ClickDebounce;
import app.db.helpers.AppUtils;
import app.dialog.AlertPeriodDialog;
import app.dialog.AuthorizationDialog;
import app.dialog.LicensesDialogFragment;
import app.entity.ItemTypeInfo;
import de.TaggedHandler;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 through 10 have their own branches; every other value falls through to the About
     * dialog.
     */
    public final int action;
    public final GeneralSettingsFragment fragment;

    public SettingsClickListener(GeneralSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Resources resources;
        GeneralSettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                CommonUtils.findNavController(fragment).navigate(R.id.action_general_settings_fragment_to_shelf_tag_settings_fragment, null);
                return;
            case 1:
                FragmentActivity activity = fragment.requireActivity();
                // When pinning is not supported, the click does nothing and no message is shown.
                if (AppUtils.isPinShortcutSupported(activity)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 30 the pinned list comes through ShortcutManager.getShortcuts, and on 25 to
                    // 29 straight from ShortcutManager. Below 25 it is always empty, so older
                    // devices always go on to add a shortcut.
                    List pinnedShortcuts = ShortcutManagerCompat.getShortcuts(activity, ShortcutManagerCompat.FLAG_MATCH_PINNED);
                    // Only add a launcher shortcut when none is pinned yet.
                    if (pinnedShortcuts.size() == 0) {
                        // A null launch intent for the package skips the shortcut silently.
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.priverel.coremark");
                        if (launchIntentForPackage != null) {
                            String label = activity.getString(R.string.app_name);
                            String longLabel = activity.getString(R.string.app_name);
                            IconCompat launcherIcon = IconCompat.createWithResource(activity, R.mipmap.ic_launcher);
                            Intent[] intents = {launchIntentForPackage};
                            // This check runs before either pin path, so an empty app name throws
                            // instead of requesting a shortcut.
                            if (TextUtils.isEmpty(label)) {
                                throw new IllegalArgumentException("Shortcut must have a non-empty label");
                            }
                            // API 26 through 30 take the platform path, with the same id, labels,
                            // icon and launch intent; all other levels take the compat path below.
                            if (sdkInt < 31 && sdkInt >= 26) {
                                if (sdkInt >= 26) {
                                    ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
                                    // If the manager is missing or the launcher cannot pin,
                                    // nothing happens and the user sees no message.
                                    if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                                        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(activity, "com.priverel.coremark")
                                                .setShortLabel(activity.getString(R.string.app_name))
                                                .setLongLabel(activity.getString(R.string.app_name))
                                                .setIcon(Icon.createWithResource(activity, R.mipmap.ic_launcher));
                                        Intent shortcutIntent = activity.getPackageManager().getLaunchIntentForPackage("com.priverel.coremark");
                                        // This second lookup repeats the earlier one; a null
                                        // result here throws NullPointerException.
                                        Objects.requireNonNull(shortcutIntent);
                                        ShortcutInfo shortcutInfo = builder.setIntent(shortcutIntent).build();
                                        Intent resultIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                                        if (resultIntent != null) {
                                            // The IntentSender wraps the result intent from
                                            // createShortcutResultIntent, which the system sends
                                            // back once the user confirms the pin.
                                            shortcutManager.requestPinShortcut(shortcutInfo, PendingIntent.getBroadcast(activity, 0, resultIntent, sdkInt >= 31 ? 67108864 : 0).getIntentSender());
                                        }
                                    }
                                }
                            } else {
                                // API 31 and later, and below 26: ShortcutManagerCompat pins it (a broadcast to
                                // the launcher below 26).
                                ShortcutManagerCompat.requestPinShortcut(activity, new ShortcutInfoCompat.Builder(activity, "com.priverel.coremark").setShortLabel(label).setLongLabel(longLabel).setIcon(launcherIcon).setIntents(intents).build(), null);
                            }
                        }
                    } else {
                        // The value 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, R.string.lbl_shortcut_already_exist, 0).show();
                    }
                }
                return;
            case 2:
                TaggedHandler listener = new TaggedHandler(11, fragment);
                long alertPeriodMillis = fragment.getViewModel().scanner.getCutOffTimeNotifyMillis();
                // Integer division keeps whole hours with no wrap at 24. For example, 5400000 ms
                // gives hours 1, and minutes (5400000 / 60000) % 60 = 90 % 60 = 30, so the dialog
                // opens at 1:30.
                int hours = (int) (alertPeriodMillis / 3600000L);
                int minutes = (int) (fragment.getViewModel().scanner.getCutOffTimeNotifyMillis() / 60000L) % 60;
                AlertPeriodDialog alertPeriodDialog = new AlertPeriodDialog(listener);
                Bundle bundle = new Bundle();
                bundle.putInt("hour_id", hours);
                bundle.putInt("minute_id", minutes);
                alertPeriodDialog.setArguments(bundle);
                // The tagged handler passed to AlertPeriodDialog receives the chosen period and
                // holds the fragment.
                alertPeriodDialog.show(fragment.requireActivity().getSupportFragmentManager(), "AlertPeriodDialogFragme");
                return;
            case 3:
                FragmentActivity hostActivity = fragment.requireActivity();
                // The result for request code 15 goes to the activity's onActivityResult, not the
                // fragment's, because the activity starts it.
                hostActivity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + hostActivity.getPackageName())), 15);
                return;
            case 4:
                SettingsLambda settingsLambda = new SettingsLambda(fragment, 1);
                // SettingsLambda with action 1 is handed to the dialog as its callback.
                new AuthorizationDialog(settingsLambda).show(fragment.requireActivity().getSupportFragmentManager(), "SyncPointAuthorizationD");
                return;
            case 5:
                // The clicked view is disabled briefly before the dialog is built.
                ClickDebounce.disableViewBriefly(view);
                FragmentActivity dialogHost = fragment.requireActivity();
                ResetSettingsClickListener resetSettingsClickListener = new ResetSettingsClickListener(fragment, 0);
                ItemTypeInfo itemTypeInfo = (ItemTypeInfo) fragment.getViewModel().repository.typeInfo.value;
                // A null typeInfo counts as not special, so the general reinitialize message is
                // shown.
                boolean forCustomers = itemTypeInfo != null && itemTypeInfo.isSpecialType();
                // ResetSettingsClickListener with action 0 handles the confirm button of this
                // dialog.
                MaterialAlertDialogBuilder reinitDialog = DialogFactory.confirmBuilder(dialogHost, resetSettingsClickListener, null);
                reinitDialog.setTitle(R.string.lbl_settings_reinitialize);
                reinitDialog.setMessage(forCustomers ? R.string.d_msg_do_you_want_to_reinit_for_customers : R.string.d_msg_do_you_want_to_reinit);
                reinitDialog.create().show();
                return;
            case 6:
                new LicensesDialogFragment().show(fragment.requireActivity().getSupportFragmentManager(), "LicenceDialogFragment");
                return;
            case 7:
                Activity termsHost = fragment.requireActivity();
                Intent termsIntent = new Intent(termsHost, TermsActivity.class);
                // The terms screen opens with acceptance not required, so it is only shown for
                // reading.
                termsIntent.putExtra("IS_ACCEPT_REQUIRED", false);
                termsHost.startActivity(termsIntent);
                return;
            case 8:
                Activity privacyHost = fragment.requireActivity();
                privacyHost.startActivity(new Intent(privacyHost, PrivacyActivity.class));
                return;
            case 9:
                // Unlike the terms and privacy branches, this one starts the activity from the
                // fragment.
                fragment.startActivity(new Intent(fragment.requireActivity(), AppUpdateActivity.class));
                return;
            case 10:
                FragmentActivity resetHost = fragment.requireActivity();
                ResetSettingsClickListener resetSettingsClickListener2 = new ResetSettingsClickListener(fragment, 1);
                MaterialAlertDialogBuilder resetDialog = DialogFactory.builder(resetHost);
                // The dialog cannot be cancelled by back or an outside tap; the user must press
                // reset, handled by listener action 1, or cancel, whose null listener just closes
                // it.
                resetDialog.setCancelable(false);
                resetDialog.setTitle(R.string.lbl_reset_to_default);
                resetDialog.setMessage(R.string.d_msg_reset_settings_to_default);
                resetDialog.setPositiveButton(R.string.lbl_reset, resetSettingsClickListener2);
                resetDialog.setNegativeButton(R.string.d_btn_cancel, null);
                resetDialog.create().show();
                return;
            default:
                Context context = fragment.requireActivity();
                // These nested listeners reuse this class, so tapping a row in the About dialog
                // runs branch 6, 7 or 8.
                SettingsClickListener licenseListener = new SettingsClickListener(fragment, 6);
                SettingsClickListener termsListener = new SettingsClickListener(fragment, 7);
                SettingsClickListener privacyListener = new SettingsClickListener(fragment, 8);
                View inflate = View.inflate(context, R.layout.dialog_about, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_policy);
                // The version name and the app name fill the d_about_version format string.
                String versionName = app.device.AppUtils.getVersionName();
                ((TextView) inflate.findViewById(R.id.tv_about_version)).setText(context.getString(R.string.d_about_version, context.getString(R.string.app_name), versionName));
                inflate.findViewById(R.id.tv_license).setOnClickListener(licenseListener);
                inflate.findViewById(R.id.tv_terms).setOnClickListener(termsListener);
                textView.setOnClickListener(privacyListener);
                // The OK builder gets a null listener, so pressing OK only closes the dialog.
                MaterialAlertDialogBuilder aboutDialog = DialogFactory.okBuilder(context, null);
                String title = context.getString(R.string.d_about_title, context.getString(R.string.app_name));
                aboutDialog.setTitle(title);
                aboutDialog.setView(inflate);
                aboutDialog.create().show();
                return;
        }
    }
}
