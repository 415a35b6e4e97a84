/*
 * Builds process descriptions for crash reports and gates logging under the FirebaseCrashlytics
 * tag. getAppProcessDetails lists the running processes that share the app's uid and marks the one
 * whose name matches the app's default process name. buildProcessDetails makes one such
 * description from the given values and never marks it as the default. Each logging method checks
 * canLog first, so warnings always log while debug and verbose output depends on the tag's
 * loggable level.
 */
package crashlytics.session;

import kotlin.collections.CollectionsKt;
import app.view.finder.LowStockAdapter;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import process.CustomerSource;


public final class CrashlyticsProcessUtils {

    /**
     * A shared instance, also used as the empty session-files value by NativeSessionHolder.
     */
    public static final CrashlyticsProcessUtils DEFAULT = new CrashlyticsProcessUtils();

    public static LowStockAdapter buildProcessDetails(int pid, String processName, int importance, int defaultsMask) {
        // When the mask has bit value 4 set, the passed importance is ignored and 0 is used.
        if ((defaultsMask & 4) != 0) {
            importance = 0;
        }
        CustomerSource customerSource = new CustomerSource(1, false);
        customerSource.processName = processName;
        customerSource.pid = pid;
        customerSource.importance = importance;
        customerSource.defaultProcess = false;
        return customerSource.build();
    }

    public static ArrayList getAppProcessDetails(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing or unexpected activity service, or a null process list, yields an empty result
        // instead of failing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList processes = new ArrayList(runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : processes) {
            // Only processes that run under this app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                arrayList.add(obj);
            }
        }
        // Presized to the filtered list's size.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            CustomerSource customerSource = new CustomerSource(1, false);
            String processName = runningAppProcessInfo.processName;
            // A process without a name stops the whole listing with this exception.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            customerSource.processName = processName;
            customerSource.pid = runningAppProcessInfo.pid;
            customerSource.importance = runningAppProcessInfo.importance;
            // Marked default only when its name equals the application's process name.
            customerSource.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, defaultProcessName);
            arrayList2.add(customerSource.build());
        }
        return arrayList2;
    }

    public boolean canLog(int level) {
        // Levels 4 and above always pass; lower levels log only when the tag is loggable at that
        // level.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(String str) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void verbose(String str) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * Level 5 passes the first test in canLog, so warnings are always written.
     */
    public void warn(String str, Exception exc) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
