/*
 * Resumption state for the token register worker's runWork. The incoming result is stored, and
 * label is OR-ed with Integer.MIN_VALUE, so a label of 3 becomes 0x80000003. runWork is then
 * called again with this object. It carries the same saved fields as the registerToken
 * continuation, none of them assigned here.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.priverel.workers.FirebaseNotificationsTokenRegisterWorker;


public final class TokenRegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FirebaseNotificationsTokenRegisterWorker savedWorker;
    public String savedToken;
    public final FirebaseNotificationsTokenRegisterWorker worker;

    public TokenRegisterContinuation(FirebaseNotificationsTokenRegisterWorker firebaseNotificationsTokenRegisterWorker, Continuation continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenRegisterWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
