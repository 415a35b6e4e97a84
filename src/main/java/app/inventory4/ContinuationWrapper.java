package app.inventory4;

import cl.d_2;
import app.coroutines.c_2;

public final class ContinuationWrapper extends c_2 {

    public Object result;
    public int label_state;
    public final SyncViewModel parent;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label_state, then re-enters performSync with this same object.
        // result holds the value passed in.
        this.label_state |= Integer.MIN_VALUE;
        return this.parent.performSync(this);
    }

    public ContinuationWrapper(SyncViewModel syncViewModel, d_2 continuation) {
        super(continuation);
        this.parent = syncViewModel;
    }
}
