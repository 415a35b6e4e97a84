package tasks;

import app.view.finder.SessionData;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.session.NativeSessionHolder;

/**
 * A native session's open that NativeSessionHolder.prepareNativeSession defers: once the native
 * component is available, it opens the session with the values given here. kind is kept as the
 * caller gives it (3); no member reads it.
 */
public final class SessionTask implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startedAt;
    public final SessionData sessionData;
    public final int kind;

    public SessionTask(String sessionId, String generator, long startedAt, SessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.sessionData = sessionData;
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
        ((NativeSessionHolder) provider.get()).prepareNativeSession(sessionId, generator, startedAt, sessionData);
    }
}
