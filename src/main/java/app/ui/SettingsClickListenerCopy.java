/*
 * Asks the launcher to pin a shortcut that starts the given intents. From API 26 up it uses the
 * system ShortcutManager. Below that it sends the launcher's install-shortcut broadcast, but only
 * where AppUtils.isPinShortcutSupported allows it; otherwise nothing happens. On the broadcast
 * path, a resource icon's id is first looked up again by name and written back into the passed
 * IconCompat's mInt1. The icon is then added to the broadcast according to its type.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import app.db.helpers.AppUtils;
import app.outline.ShortcutInfoCalls;
import app.shortcut.ShortcutApi29;
import app.shortcut.ShortcutApi33;

/**
 * The androidx ShortcutManagerCompat.requestPinShortcut and IconCompat internals that R8 inlined
 * into case 1 of {@link SettingsClickListener}, moved out unchanged: the listener calls the served
 * ShortcutManagerCompat.requestPinShortcut, which holds them.
 */
final class SettingsClickListenerCopy {
    /**
     * sdkInt is taken as given and picks the path; label is the short label and the broadcast's
     * name, and longLabel is set only when it is not empty.
     */
    static void requestPinShortcut(Activity activity, int sdkInt, String label, String longLabel, IconCompat launcherIcon, Intent[] intents) {
        Resources resources;
                            PorterDuff.Mode tintMode = IconCompat.DEFAULT_TINT_MODE;
                            if (sdkInt >= 26) {
                                ShortcutManager shortcutManager2 = activity.getSystemService(ShortcutManager.class);
                                ShortcutInfoCalls.prepare();
                                // The shortcut id is fixed, so every request from here uses the
                                // same id; the whole intents array becomes the shortcut's launch
                                // stack.
                                ShortcutInfo.Builder builder2 = ShortcutInfoCalls.newBuilder(activity, "com.priverel.coremark").setShortLabel(label).setIntents(intents);
                                ShortcutInfoCalls.setIcon(builder2, launcherIcon.toIcon(activity));
                                if (!TextUtils.isEmpty(longLabel)) {
                                    ShortcutInfoCalls.setLongLabel(builder2, longLabel);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    ShortcutInfoCalls.setDisabledMessage(builder2, null);
                                }
                                // Rank 0 puts this shortcut first among the app's shortcuts.
                                ShortcutInfoCalls.setRank(builder2, 0);
                                // From API 29 the builder goes through
                                // ShortcutApi29.applyLongLived; below that it gets an extras
                                // bundle with extraLongLived set to false instead.
                                if (sdkInt >= 29) {
                                    ShortcutApi29.applyLongLived(builder2);
                                } else {
                                    PersistableBundle persistableBundle = new PersistableBundle();
                                    persistableBundle.putBoolean("extraLongLived", false);
                                    ShortcutInfoCalls.setExtras(builder2, persistableBundle);
                                }
                                // From API 33 the builder also passes through
                                // ShortcutApi33.applyExcludedSurfaces before it is built.
                                if (sdkInt >= 33) {
                                    ShortcutApi33.applyExcludedSurfaces(builder2);
                                }
                                // No callback intent is given, so the app gets no notice of
                                // whether the user accepted the pin.
                                shortcutManager2.requestPinShortcut(builder2.build(), null);
                            } else if (AppUtils.isPinShortcutSupported(activity)) {
                                Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                                // Only the first intent is used here; an empty array throws
                                // ArrayIndexOutOfBoundsException.
                                intent.putExtra("android.intent.extra.shortcut.INTENT", intents[0]).putExtra("android.intent.extra.shortcut.NAME", label.toString());
                                if (launcherIcon.mType == 2 && launcherIcon.mObj1 != null) {
                                    String resourceString = (String) launcherIcon.mObj1;
                                    if (resourceString.contains(":")) {
                                        // The string has the form package:type/name. For example,
                                        // "com.priverel.coremark:mipmap/ic_launcher" gives package
                                        // com.priverel.coremark, type mipmap and name ic_launcher. If
                                        // there is no "/" after the colon, index 1 throws
                                        // ArrayIndexOutOfBoundsException.
                                        String typeAndName = resourceString.split(":", -1)[1];
                                        String resourceType = typeAndName.split("/", -1)[0];
                                        String resourceName = typeAndName.split("/", -1)[1];
                                        // The package part of the string is used for
                                        // getIdentifier, while the Resources object comes from
                                        // getResPackage.
                                        String resourcePackage = resourceString.split(":", -1)[0];
                                        // A name equal to this marker skips the lookup and leaves
                                        // mInt1 as it is.
                                        if ("0_resource_name_obfuscated".equals(resourceName)) {
                                            Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                                        } else {
                                            String resPackage = launcherIcon.getResPackage();
                                            // Icons from the android package are looked up in the
                                            // system resources.
                                            if ("android".equals(resPackage)) {
                                                resources = Resources.getSystem();
                                            } else {
                                                PackageManager packageManager = activity.getPackageManager();
                                                try {
                                                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resPackage, 8192);
                                                    resources = applicationInfo != null ? packageManager.getResourcesForApplication(applicationInfo) : null;
                                                } catch (PackageManager.NameNotFoundException ex) {
                                                    Log.e("IconCompat", "Unable to find pkg=" + resPackage + " for icon", ex);
                                                    resources = null;
                                                }
                                            }
                                            int identifier = resources.getIdentifier(resourceName, resourceType, resourcePackage);
                                            // Only a changed id is written back into the icon, and
                                            // the change is logged.
                                            if (launcherIcon.mInt1 != identifier) {
                                                Log.i("IconCompat", "Id has changed for " + resPackage + " " + resourceString);
                                                launcherIcon.mInt1 = identifier;
                                            }
                                        }
                                    }
                                }
                                // Type 1 is a bitmap put in as it is; type 2 is named through a
                                // context of the icon's package; type 5 is first turned into a
                                // legacy bitmap; any other type throws.
                                int iconType = launcherIcon.mType;
                                if (iconType != 1) {
                                    if (iconType == 2) {
                                        try {
                                            intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(activity.createPackageContext(launcherIcon.getResPackage(), 0), launcherIcon.mInt1));
                                        } catch (PackageManager.NameNotFoundException ex) {
                                            // A package that can't be opened becomes an
                                            // IllegalArgumentException naming the resource string.
                                            throw new IllegalArgumentException("Can't find package " + launcherIcon.mObj1, ex);
                                        }
                                    } else if (iconType == 5) {
                                        intent.putExtra("android.intent.extra.shortcut.ICON", IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) launcherIcon.mObj1, true));
                                    } else {
                                        throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                                    }
                                } else {
                                    intent.putExtra("android.intent.extra.shortcut.ICON", (Bitmap) launcherIcon.mObj1);
                                }
                                // A launcher that handles this broadcast adds the shortcut;
                                // nothing comes back to the app.
                                activity.sendBroadcast(intent);
                            }
    }
}
