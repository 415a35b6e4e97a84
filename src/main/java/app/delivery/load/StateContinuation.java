/*
 * Suspension state for VersionUpdateChecker.doWork that keeps nothing but the label and the
 * result. invokeSuspend stores the resumed result, sets the sign bit of label to mark a
 * resumption, and calls doWork again.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public final VersionUpdateChecker versionUpdateChecker;
    public int label;
    public Object result;

    public StateContinuation(VersionUpdateChecker versionUpdateChecker, Continuation continuation) {
        super(continuation);
        this.versionUpdateChecker = versionUpdateChecker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.versionUpdateChecker.doWork(this);
    }
}
