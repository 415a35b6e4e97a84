package app.cache;

import app.coroutines.SuspendFrame;
import coroutines.Completion;

/**
 * Resume frame for FlyerRepository.refresh. It holds two saved references of the target's type.
 */
public final class ContinuationPiTwo extends SuspendFrame {
    public Object result;
    public int label;
    public FlyerRepository savedFirst;
    public FlyerRepository savedSecond;
    public final FlyerRepository target;

    public ContinuationPiTwo(FlyerRepository owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets refresh continue from the stored label and result.
        return this.target.refresh(this);
    }
}
