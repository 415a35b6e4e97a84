/*
 * Resumption state for FirebaseNotificationsTokenUnRegisterWorker.runWork. invokeSuspend records
 * the result, sets the top bit of label while keeping its lower bits, and re-enters runWork
 * passing itself. Only savedWorker can hold state across suspensions, and it is not assigned in
 * this class.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.priverel.workers.FirebaseNotificationsTokenUnRegisterWorker;


public final class TokenUnregisterContinuation extends ContinuationImpl {
    public int label;
    public FirebaseNotificationsTokenUnRegisterWorker savedWorker;
    public Object result;
    public final FirebaseNotificationsTokenUnRegisterWorker worker;

    public TokenUnregisterContinuation(FirebaseNotificationsTokenUnRegisterWorker firebaseNotificationsTokenUnRegisterWorker, Continuation continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenUnRegisterWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
