/*
 * Carries the suspended state of ScopeLayoutHost.run across suspensions in six saved slots plus
 * time and to, with label recording where run resumes.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public u1.r_2 L$5;
    public Object result;
    public int label;
    public long time;
    public float to;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Only this continuation is passed in and the other five arguments are null, so the fields
        // above are all the state handed back to run.
        return ScopeLayoutHost.run(null, null, null, null, null, this);
    }

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }
}
