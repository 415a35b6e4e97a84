/*
 * Continuation for IdentitySync.runImport. invokeSuspend stores the delivered value, ORs
 * Integer.MIN_VALUE into label, and calls runImport again with a null scope and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentitySyncContinuation extends ContinuationImpl {
    public IdentitySync L$0;
    public int label;
    public Object result;
    public final /* synthetic */ IdentitySync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public IdentitySyncContinuation(IdentitySync identitySync, Continuation continuation) {
        super(continuation);
        this.this$0 = identitySync;
    }
}
