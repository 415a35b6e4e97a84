/*
 * Suspension frame for CustomerSource.fetchCustomers. It stores the value delivered on resume, the
 * step label and the saved owner. invokeSuspend calls fetchCustomers again with this frame so
 * execution resumes at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import customers.CustomerSource;

public final class ContinuationZetaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public CustomerSource savedOwner;
    public final CustomerSource target;

    public ContinuationZetaTwo(CustomerSource owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchCustomers(this);
    }
}
