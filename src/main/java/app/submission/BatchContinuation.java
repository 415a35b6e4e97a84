/*
 * Resume frame for ParLevelSubmitter.submitParLevel. invokeSuspend saves the result, sets the sign
 * bit of suspendFlags to mark a resumption, and re-enters submitParLevel with placeholder zeros.
 * The int and owner2 fields hold state across a suspension.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class BatchContinuation extends ContinuationImpl {
    public int limit;
    public int offset;
    public int page;
    public int pageCount;
    public final ParLevelSubmitter owner;
    public ParLevelSubmitter owner2;
    public Object result;
    public int suspendFlags;

    public BatchContinuation(ParLevelSubmitter parLevelSubmitter, Continuation continuation) {
        super(continuation);
        this.owner = parLevelSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.submitParLevel(0, 0, 0, 0, this);
    }
}
