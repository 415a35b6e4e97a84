/*
 * Resumption state for FirebaseNotificationsTokenRegisterWorker.registerToken. invokeSuspend saves
 * the result, sets label's sign bit without touching the lower bits, and calls registerToken again
 * with null as the first argument and itself as the continuation. savedWorker and savedToken can
 * hold values across a suspension but are not set here.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.priverel.workers.FirebaseNotificationsTokenRegisterWorker;


public final class TokenRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FirebaseNotificationsTokenRegisterWorker savedWorker;
    public String savedToken;
    public final FirebaseNotificationsTokenRegisterWorker worker;

    public TokenRefreshContinuation(FirebaseNotificationsTokenRegisterWorker firebaseNotificationsTokenRegisterWorker, Continuation continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenRegisterWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.registerToken(null, this);
    }
}
