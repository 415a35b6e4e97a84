/*
 * Resume state for MessagingSync.runImport, with CoroutineScope, Object and long fields.
 * invokeSuspend keeps the delivered value in result, ORs Integer.MIN_VALUE into label, and calls
 * runImport again with a null scope and itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class MessagingSyncContinuation extends ContinuationImpl {
    public MessagingSync L$0;
    public CoroutineScope L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ MessagingSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public MessagingSyncContinuation(MessagingSync messagingSync, Continuation continuation) {
        super(continuation);
        this.this$0 = messagingSync;
    }
}
