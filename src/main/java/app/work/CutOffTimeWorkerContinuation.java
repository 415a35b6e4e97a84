package app.work;

import app.coroutines.BaseContinuation;

import com.priverel.workers.CutOffTimeWorker;

import coroutines.ResumeHandle;

public final class CutOffTimeWorkerContinuation extends BaseContinuation {
    public int label;
    public CutOffTimeWorker savedWorker;
    public Object result;
    public final CutOffTimeWorker worker;

    public CutOffTimeWorkerContinuation(CutOffTimeWorker cutOffTimeWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = cutOffTimeWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so checkAndNotifyCutOff continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.worker.checkAndNotifyCutOff(this);
    }
}
