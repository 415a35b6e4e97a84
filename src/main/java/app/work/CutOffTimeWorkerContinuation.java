/*
 * Resumption state for the worker's checkAndNotifyCutOff. On resume it stores the incoming result,
 * sets label's top bit and calls checkAndNotifyCutOff again with itself. OR-ing with
 * Integer.MIN_VALUE keeps the low bits, so a label of 2 becomes 0x80000002.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.priverel.workers.CutOffTimeWorker;


public final class CutOffTimeWorkerContinuation extends ContinuationImpl {
    public int label;
    public CutOffTimeWorker savedWorker;
    public Object result;
    public final CutOffTimeWorker worker;

    public CutOffTimeWorkerContinuation(CutOffTimeWorker cutOffTimeWorker, Continuation continuation) {
        super(continuation);
        this.worker = cutOffTimeWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.checkAndNotifyCutOff(this);
    }
}
