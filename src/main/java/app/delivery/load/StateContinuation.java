package app.delivery.load;

/**
 * Carries VersionUpdateChecker.doWork state across suspensions.
 */
public final class StateContinuation extends el.c_2 {
    public final VersionUpdateChecker versionUpdateChecker;
    public int label;
    public Object result;

    public StateContinuation(VersionUpdateChecker versionUpdateChecker, cl.d_2 continuation) {
        super(continuation);
        this.versionUpdateChecker = versionUpdateChecker;
    }

    @Override // el.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.versionUpdateChecker.doWork(this);
    }
}
