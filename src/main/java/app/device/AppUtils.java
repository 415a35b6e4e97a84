/*
 * Static helpers shared across the app: device-class checks from a numeric code and device name,
 * sparse-array-to-list conversion, network and version lookups, orientation and screen-size
 * configuration, and file viewing through a FileProvider Uri. Orientation and screen size depend
 * on the static tablet and landscape flags, which this class reads but never sets. Several methods
 * only forward to another helper under a second name.
 */
package app.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import kotlin.text.StringsKt;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Various methods
 */
public abstract class AppUtils {

    /**
     * Decides which display extreme becomes width and which becomes height in applyScreenConfig.
     */
    public static boolean tablet = false;
    /**
     * Chooses landscape or portrait for both setOrientationLock and applyScreenConfig; it is
     * false, meaning portrait, until set.
     */
    public static boolean landscape;
    /**
     * Set by the first successful getVersionName. It stays null after a failed lookup, so the next
     * call tries again.
     */
    public static String cachedVersionName = null;
    /**
     * Matched exactly by isTablet and isPhone. No code is in both lists, and the special code is
     * split between them by the device name.
     */
    public static final int[] tabletCodes = { 1804, 1280 };
    public static final int[] phoneCodes = { 1664 };
    public static final int[] specialCodes = { 7936 };

    public static boolean isTablet(int code, String deviceName) {
        for(int c: tabletCodes) {
            if(c == code) {
                return true;
            }
        }
        // A special code counts as a tablet only when the name contains "kdc", and as a phone only
        // when it does not, so the two checks never both return true.
        for(int c: specialCodes) {
            if(c == code) {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String lowerName = deviceName.toLowerCase(Locale.ROOT);
                return StringsKt.contains(lowerName, "kdc", false);
            }
        }
        // A code in no list is neither tablet nor phone.
        return false;
    }

    /**
     * isTablet under the name the Bluetooth device switch (DialogClickListener 0) asks by: a
     * KDC scanner, whose scan session is stopped before another device connects.
     */
    public static boolean isScannerDevice(int code, String deviceName) {
        return isTablet(code, deviceName);
    }

    public static boolean isPhone(int code, @NonNull String deviceName) {
        for(int c: phoneCodes) {
            if(c == code) {
                return true;
            }
        }
        for(int c: specialCodes) {
            if(c == code) {
                String lowerName = deviceName.toLowerCase(Locale.ROOT);
                return !StringsKt.contains(lowerName, "kdc", false);
            }
        }
        return false;
    }

    public static void startActivitySafely(Context c, Intent intent) {
        try {
            c.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(c, c.getResources().getString(R.string.t_msg_no_app_to_open_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Boxes each key, in ascending order; an empty array gives an empty result.
     */
    public static ArrayList<Integer> toIntList(SparseArrayCompat list) {
        ArrayList<Integer> res = new ArrayList<>(list.size());
        for(int i = 0; i < list.size(); i++) {
            res.add(list.keyAt(i));
        }
        return res;
    }

    /**
     * Collects keys, not values, in the array's ascending key order.
     */
    public static ArrayList<Long> toLongList(LongSparseArray list) {
        ArrayList<Long> res = new ArrayList<>(list.size());
        for(int i = 0; i < list.size(); i++) {
            res.add(list.keyAt(i));
        }
        return res;
    }

    /**
     * Unlike the two methods above, this collects values rather than keys, still in key order.
     */
    public static ArrayList<? extends Object> sparseToList(SparseArray list) {
        ArrayList<Object> res = new ArrayList<>(list.size());
        for(int i = 0; i < list.size(); i++) {
            res.add(list.valueAt(i));
        }
        return res;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) TivaApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static String getVersionName() {
        if (cachedVersionName != null) {
            return cachedVersionName;
        }

        PackageManager mgr = TivaApp.instance.getPackageManager();
        try {
            PackageInfo info = mgr.getPackageInfo(TivaApp.instance.getPackageName(), 0);
            cachedVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure nothing is cached and null is returned.
            Log.e(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return cachedVersionName;
    }

    /** setOrientationLock under the name the physical inventory screen calls before its onCreate. */
    public static void prepare(Activity activity) {
        setOrientationLock(activity);
    }

    public static void setOrientationLock(Activity activity) {
        // A null activity is ignored.
        if (activity == null) return;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** applyScreenConfig under the name the physical inventory screen calls. */
    public static Context wrapContext(Context baseContext) {
        return applyScreenConfig(baseContext);
    }

    public static Context applyScreenConfig(Context baseContext) {
        // Edits a copy, so the base context's configuration is left unchanged.
        Configuration confCurrent = new Configuration(baseContext.getResources().getConfiguration());
        confCurrent.orientation = landscape ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        WindowManager windowManager = (WindowManager) baseContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point p_min = new Point();
            Point p_max = new Point();
            // Fills the smallest and largest display sizes across rotations in pixels; dividing by
            // density turns them into dp.
            windowManager.getDefaultDisplay().getCurrentSizeRange(p_min, p_max);
            DisplayMetrics dm = baseContext.getResources().getDisplayMetrics();
            // Example: with min (1080,1008), max (1920,1848) and density 3, a tablet gets 360 by
            // 616 dp, while a phone gets 640 by 336 dp.
            confCurrent.screenWidthDp = (int)((tablet ? p_min.x : p_max.x) / dm.density);
            confCurrent.screenHeightDp = (int)((tablet ? p_max.y : p_min.y) / dm.density);
        }
        Context context = baseContext.createConfigurationContext(confCurrent);
        // Below API 25 the new context's resources are also updated in place with the edited
        // configuration.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            context.getResources().updateConfiguration(confCurrent, context.getResources().getDisplayMetrics());
        }
        return context;
    }

    /**
     * Maps a path to a content Uri under the most specific matching provider root. Throws
     * IllegalArgumentException when no root holds it.
     */
    public static Uri getFileUri(@NonNull final String path) {
        return FileProvider.getUriForFile(TivaApp.instance, "com.priverel.coremark.provider", new File(path));
    }

    public static Intent createViewIntent(String path, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getFileUri(path), mime);
        // Lets the receiving app read the content Uri this intent carries.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** startActivitySafely under the name the flyer menus use (FileOpener.open). */
    public static void open(Context c, Intent intent) {
        startActivitySafely(c, intent);
    }

    /** A view intent for a stored file (FileOpener.resolve). */
    public static Intent resolve(File file, String mime) {
        return createViewIntent(file.getPath(), mime);
    }

    /**
     * isNetworkAvailable under the name the delivery information screen's state observer reads it
     * by: with a network the shown state follows the view model; offline, refreshData picks the
     * cached summary's view.
     */
    public static boolean isEnabled() {
        return isNetworkAvailable();
    }
}
