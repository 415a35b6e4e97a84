/*
 * Keeps two Retrofit pools in step with stored connection settings. The constructor builds a
 * 4-slot AuthSyncTask with a 120 s timeout and a 10-slot RetrofitFactory with a 10-thread executor
 * and a 240 s timeout, then applySettings copies login, signature and server address from
 * AppPreferences into both. acquireApi first compares the primary's copies with current settings,
 * so a change reapplies them and empties both pools before a handle is returned. buildClient
 * stands apart and makes a new OkHttpClient on each call.
 */
package app.backend.calls;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.settings.AppPreferences;
import com.priverel.webservice.BackendApi;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * to create necessary retrofit instances
 */
public final class SyncManager {
    public final AppPreferences settings;
    public final AuthSyncTask primary;
    public final RetrofitFactory secondary;

    public SyncManager() {
        Object object = ObjectLocator.getInstance(AppPreferences.class);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        settings = (AppPreferences) object;

        AuthSyncTask tempPrimary = new AuthSyncTask(4);
        tempPrimary.mTimeout = TimeUnit.SECONDS.toMillis(120);
        primary = tempPrimary;

        // Pool of 10 instances with a matching 10-thread executor and a 240 s timeout.
        RetrofitFactory tempSecondary = new RetrofitFactory(10);
        ExecutorService executor = Executors.newFixedThreadPool(10);
        Intrinsics.checkNotNullExpressionValue(executor, "newFixedThreadPool(...)");
        tempSecondary.executorService = executor;
        tempSecondary.timeoutSeconds = 240;
        secondary = tempSecondary;

        // Must run before any acquire; otherwise the pool fields still hold the empty strings set
        // by the pool constructor.
        applySettings();
    }

    public final void refreshIfChanged() {
        FileSyncTask task = primary;
        // Only the primary's copies are compared; the secondary stays in step because
        // applySettings writes both with the same values.
        if (!Intrinsics.areEqual(task.progressTitle, settings.getLogin())
                || !Intrinsics.areEqual((String) task.fileNamesList, settings.prefs.getString("signature", ""))
                || !Intrinsics.areEqual((String) task.fileCache, settings.getServerAddress())) {
            applySettings();

            // Cleared after the fields change, so slots rebuilt from here on pick up the new
            // login, signature and address.
            task.clearRetrofits();
            secondary.clearRetrofits();
        }
    }

    /** Empties both pools, so the next calls build their Retrofit instances anew. */
    public final void clearRetrofits() {
        primary.clearRetrofits();
        secondary.clearRetrofits();
    }

    public final BackendApi acquireApi() {
        refreshIfChanged();
        return primary.acquireHandle();
    }

    public final OkHttpClient buildClient() {
        String obj = settings.getLogin();
        Intrinsics.checkNotNullExpressionValue(obj, "getLogin(...)");
        // The signature is read straight from the shared preferences key and is an empty string
        // when unset.
        String obj2 = settings.prefs.getString("signature", "");
        Intrinsics.checkNotNullExpressionValue(obj2, "getSignature(...)");
        long millis = TimeUnit.SECONDS.toMillis(100);
        Dispatcher dispatcher = new Dispatcher();
        // Raises only the total concurrent-request limit; OkHttp's per-host limit stays at its
        // default.
        dispatcher.setMaxRequests(100);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        builder.interceptors().add(new HeaderInterceptor(obj, obj2));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.interceptors().add(logging);
        builder.dispatcher(dispatcher);
        return builder.build();
    }

    /**
     * Reads each setting once per pool, so both pools get the same values unless preferences
     * change between the reads.
     */
    public final void applySettings() {
        String obj = settings.getLogin();
        Intrinsics.checkNotNullExpressionValue(obj, "getLogin(...)");
        primary.progressTitle = obj;

        SharedPreferences prefs = settings.prefs;
        String obj2 = prefs.getString("signature", "");
        Intrinsics.checkNotNullExpressionValue(obj2, "getSignature(...)");
        primary.fileNamesList = obj2;

        String obj3 = settings.getServerAddress();
        Intrinsics.checkNotNullExpressionValue(obj3, "getServerAddress(...)");
        primary.fileCache = obj3;

        String obj4 = settings.getLogin();
        Intrinsics.checkNotNullExpressionValue(obj4, "getLogin(...)");
        secondary.progressTitle = obj4;
        String obj5 = prefs.getString("signature", "");
        Intrinsics.checkNotNullExpressionValue(obj5, "getSignature(...)");
        secondary.fileNamesList = obj5;

        String obj6 = settings.getServerAddress();
        Intrinsics.checkNotNullExpressionValue(obj6, "getServerAddress(...)");
        secondary.fileCache = obj6;
    }
}
