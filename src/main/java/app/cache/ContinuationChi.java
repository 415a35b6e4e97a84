package app.cache;

import app.coroutines.SuspendFrame;
import app.view.finder.FinderLoader;
import coroutines.Completion;

/**
 * Resume frame for FinderLoader.loadValue. savedOwner is held between suspensions.
 */
public final class ContinuationChi extends SuspendFrame {
    public Object result;
    public int label;
    public FinderLoader savedOwner;
    public final FinderLoader target;

    public ContinuationChi(FinderLoader owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets loadValue continue from the stored label and result.
        return this.target.loadValue(this);
    }
}
