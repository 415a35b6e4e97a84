package app.update;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverel.coremark.R;

import app.device.AppUtils;
import app.factory.ObjectLocator;
import app.sync2.SyncController;
import app.sync2.SyncType;

/**
 * Static helpers the screens and tasks share: reporting caught errors to Crashlytics, timing log
 * lines, the pull-to-refresh layouts that start a pull sync, and hiding the keyboard on a scan.
 */
public class ErrorReporter {

    /** Logs the error and records it as a non-fatal in Crashlytics. */
    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    // ---- timing log lines: start returns the time that the matching stop takes ----

    public static long start(String tag, String message) {
        Log.d(tag, message + " START");
        return System.currentTimeMillis();
    }

    public static void stop(long startTime, String tag, String message) {
        Log.d(tag, message + " END: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    public static long startTrace(String tag, String message) {
        return start(tag, message);
    }

    public static void endTrace(long startTime, String tag, String message) {
        stop(startTime, tag, message);
    }

    public static long startTimer(String tag, String message) {
        return start(tag, message);
    }

    public static long startTiming(String tag, String message) {
        return start(tag, message);
    }

    public static void logElapsed(long startTime, String tag, String message) {
        stop(startTime, tag, message);
    }

    public static long logStart(String tag, String message) {
        return start(tag, message);
    }

    public static void logEnd(long startTime, String tag, String message) {
        stop(startTime, tag, message);
    }

    // ---- pull-to-refresh ----

    /** Whether the sync controller is running a sync now. */
    public static boolean isSyncRunning() {
        return ObjectLocator.getInstance(SyncController.class).getSyncInProgress();
    }

    /**
     * Colours the spinner and shows it while a sync runs (a sync that ends while the screen is
     * away is reported to the screen, which stops the spinner itself).
     */
    public static void prepare(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(R.color.theme_primary);
        if (isSyncRunning()) {
            layout.setRefreshing(true);
        }
    }

    /** A pull on the layout starts a sync of the given type. */
    public static void bindSync(SwipeRefreshLayout layout, SyncType type) {
        layout.setOnRefreshListener(() -> startRefresh(layout, type));
    }

    /** Starts a sync of the given type; offline, the spinner just stops. */
    public static void startRefresh(SwipeRefreshLayout layout, SyncType type) {
        if (!AppUtils.isNetworkAvailable()) {
            layout.setRefreshing(false);
            return;
        }
        layout.setRefreshing(true);
        ObjectLocator.getInstance(SyncController.class).startSync(type);
    }

    public static void setupRefreshLayout(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void setUpRefreshLayout(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void setupRefresh(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void styleRefreshLayout(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void applyStyle(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void applyRefreshColors(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void configureRefresh(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void register(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void attach(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void resume(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void resumeRefresh(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void refreshOnResume(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void resetRefreshing(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void resetRefreshLayout(SwipeRefreshLayout layout) {
        prepare(layout);
    }

    public static void setPullSync(SwipeRefreshLayout layout, SyncType type) {
        bindSync(layout, type);
    }

    public static void configureRefreshLayout(SwipeRefreshLayout layout, SyncType type) {
        bindSync(layout, type);
    }

    public static void startRefreshSync(SwipeRefreshLayout layout, SyncType type) {
        startRefresh(layout, type);
    }

    // ---- scans ----

    /** Hides the soft keyboard of the activity's focused view, as a scan arrives. */
    public static void dismissKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void report(Activity activity) {
        dismissKeyboard(activity);
    }

    public static void dismissErrors(Activity activity) {
        dismissKeyboard(activity);
    }

    public static void checkForUpdate(Activity activity) {
        dismissKeyboard(activity);
    }

    /** The same on a scan, under the name the physical inventory screen calls. */
    public static void signal(Activity activity) {
        dismissKeyboard(activity);
    }

    /** A scanned value without its control characters (prefixes, suffixes such as CR LF). */
    public static String normalize(String value) {
        return value.replaceAll("\\p{Cntrl}", "");
    }

    /** The NavController of the NavHostFragment with this view id in the activity. */
    public static androidx.navigation.NavController findNavController(Activity activity, int viewId) {
        return androidx.navigation.Navigation.findNavController(activity, viewId);
    }
}
