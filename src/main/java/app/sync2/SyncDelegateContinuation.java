package app.sync2;

/**
 * Holds the state of Synchronizer.runSafely between resumptions.
 */
public final class SyncDelegateContinuation extends el.c_2 {
    public Object result;

    public int label;

    public final Synchronizer manager;

    public SyncDelegateContinuation(Synchronizer manager, cl.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit is added, and the lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return manager.runSafely(this);
    }
}
