package app.work;

import actions.Action;

import suspension.PendingContinuation;
import suspension.PendingContinuationImpl;

public final class ResumeCallback implements Action {
    public final PendingContinuation continuation;
    public final String value;

    public ResumeCallback(PendingContinuationImpl pendingContinuationImpl, String str) {
        this.continuation = pendingContinuationImpl;
        this.value = str;
    }

    /**
     * Does nothing. Only resume passes the stored value on to the continuation.
     */
    @Override // actions.Action
    public final void cancel() {
    }

    @Override // actions.Action
    public final void resume() {
        this.continuation.resumeWith(this.value);
    }
}
