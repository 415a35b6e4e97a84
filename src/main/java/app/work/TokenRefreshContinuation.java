package app.work;

import app.coroutines.BaseContinuation;

import com.priverel.workers.FirebaseNotificationsTokenRegisterWorker;

import coroutines.ResumeHandle;

public final class TokenRefreshContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public FirebaseNotificationsTokenRegisterWorker savedWorker;
    public String savedToken;
    public final FirebaseNotificationsTokenRegisterWorker worker;

    public TokenRefreshContinuation(FirebaseNotificationsTokenRegisterWorker firebaseNotificationsTokenRegisterWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenRegisterWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters registerToken with a null first argument. The label's sign bit marks the call
        // as a resumption, so the step comes from this frame.
        return this.worker.registerToken(null, this);
    }
}
