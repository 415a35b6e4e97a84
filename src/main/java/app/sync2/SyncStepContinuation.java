package app.sync2;

/**
 * Holds the state of one Synchronizer.runSync call between resumptions.
 */
public final class SyncStepContinuation extends el.c_2 {
    public Synchronizer caller;

    public Object result;

    public int label;

    public final Synchronizer manager;

    public SyncStepContinuation(Synchronizer manager, cl.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit on every resume; the lower bits of label are kept.
        label |= Integer.MIN_VALUE;
        return manager.runSync(this);
    }
}
