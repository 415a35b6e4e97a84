/*
 * Continuation frame for the suspend state machine of Synchronizer.buildPlan. It keeps the resume
 * value, the label and saved locals (caller, identity) between suspensions, and on resumption it
 * calls buildPlan again with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.priverel.proto.Proto;

public final class IdentitySyncContinuation extends ContinuationImpl {
    public Synchronizer caller;

    public Object result;
    public Proto.IdentityModel identity;

    public int label;

    public final Synchronizer manager;

    public IdentitySyncContinuation(Synchronizer manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this frame as resuming rather than fresh, following the usual
        // Kotlin continuation convention.
        label |= Integer.MIN_VALUE;
        return Synchronizer.buildPlan(manager, this);
    }
}
