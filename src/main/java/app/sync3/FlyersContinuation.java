/*
 * Continuation for FlyersSync.runImport, with a field typed Flyers.FlyersModel. invokeSuspend
 * saves the resumed value, sets the top bit of label, and calls runImport on the owner with a null
 * scope and this object.
 */
package app.sync3;

import com.priverel.proto.Flyers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlyersContinuation extends ContinuationImpl {
    public FlyersSync L$0;
    public Flyers.FlyersModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ FlyersSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public FlyersContinuation(FlyersSync flyersSync, Continuation continuation) {
        super(continuation);
        this.this$0 = flyersSync;
    }
}
