/*
 * Continuation for PromoPowersSync.runImport, with a field typed PromoPowers.PromoPowersModel.
 * invokeSuspend saves the delivered value in result, sets bit 31 of label and calls runImport with
 * a null scope and this continuation.
 */
package app.sync3;

import com.priverel.proto.PromoPowers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromoPowersContinuation extends ContinuationImpl {
    public PromoPowersSync L$0;
    public PromoPowers.PromoPowersModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ PromoPowersSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public PromoPowersContinuation(PromoPowersSync promoPowersSync, Continuation continuation) {
        super(continuation);
        this.this$0 = promoPowersSync;
    }
}
