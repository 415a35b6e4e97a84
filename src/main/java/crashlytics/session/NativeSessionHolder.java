/*
 * Gives Crashlytics access to native crash session data that arrives through a Deferred provider.
 * Until component holds a value, each query falls back: empty session files, and false for both
 * crash-data checks. prepareNativeSession does not open a session at once; it queues a SessionTask
 * on the provider for when it is available.
 */
package crashlytics.session;

import app.view.finder.SessionData;

import android.util.Log;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import lambda.DispatchHandler;

import tasks.SessionTask;

public final class NativeSessionHolder {

    /**
     * Shared fallback returned while component is empty.
     */
    public static final CrashlyticsProcessUtils EMPTY_SESSION_FILES = new CrashlyticsProcessUtils();

    public final Deferred deferredProvider;
    /**
     * Read without locking by every query; empty until the dispatch handler registered in the
     * constructor supplies a value.
     */
    public final AtomicReference component = new AtomicReference(null);

    public NativeSessionHolder(Deferred provider) {
        this.deferredProvider = provider;
        // The handler is given this holder so it can act on it once the provider is available.
        provider.whenAvailable(new DispatchHandler(23, this));
    }

    public final CrashlyticsProcessUtils getSessionFiles(String sessionId) {
        NativeSessionHolder nativeSessionHolder = (NativeSessionHolder) this.component.get();
        return nativeSessionHolder == null ? EMPTY_SESSION_FILES : nativeSessionHolder.getSessionFiles(sessionId);
    }

    public final boolean hasCrashData() {
        NativeSessionHolder nativeSessionHolder = (NativeSessionHolder) this.component.get();
        return nativeSessionHolder != null && nativeSessionHolder.hasCrashData();
    }

    public final boolean hasCrashDataForSession(String sessionId) {
        NativeSessionHolder nativeSessionHolder = (NativeSessionHolder) this.component.get();
        return nativeSessionHolder != null && nativeSessionHolder.hasCrashDataForSession(sessionId);
    }

    public final void prepareNativeSession(String sessionId, String generator, long startedAt, SessionData sessionData) {
        String message = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The session is opened through the queued task once the provider is available, so this
        // call returns before that happens.
        this.deferredProvider.whenAvailable(new SessionTask(sessionId, generator, startedAt, sessionData, 3));
    }
}
