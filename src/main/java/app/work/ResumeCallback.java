/*
 * An Action that finishes a waiting coroutine: resume hands the stored string to the continuation
 * as its value. cancel does nothing, which leaves the continuation suspended unless something else
 * resumes or cancels it.
 */
package app.work;

import actions.Action;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeCallback implements Action {
    public final CancellableContinuation continuation;
    public final String value;

    public ResumeCallback(CancellableContinuationImpl pendingContinuationImpl, String str) {
        this.continuation = pendingContinuationImpl;
        this.value = str;
    }

    @Override // actions.Action
    public final void cancel() {
    }

    @Override // actions.Action
    public final void resume() {
        this.continuation.resumeWith(this.value);
    }
}
