/*
 * Resume state for HashTagsSync.runImport, with a field typed HashTags.HashTagsModel. Each resume
 * puts the incoming value into result, flags label with the sign bit and re-enters runImport on
 * this$0.
 */
package app.sync3;

import com.priverel.proto.HashTags;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HashTagsContinuation extends ContinuationImpl {
    public HashTagsSync L$0;
    public HashTags.HashTagsModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ HashTagsSync this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runImport(null, this);
    }

    public HashTagsContinuation(HashTagsSync hashTagsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = hashTagsSync;
    }
}
