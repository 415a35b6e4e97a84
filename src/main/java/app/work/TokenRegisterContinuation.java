package app.work;

import app.coroutines.BaseContinuation;

import com.priverel.workers.FirebaseNotificationsTokenRegisterWorker;

import coroutines.ResumeHandle;

public final class TokenRegisterContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public FirebaseNotificationsTokenRegisterWorker savedWorker;
    public String savedToken;
    public final FirebaseNotificationsTokenRegisterWorker worker;

    public TokenRegisterContinuation(FirebaseNotificationsTokenRegisterWorker firebaseNotificationsTokenRegisterWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenRegisterWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result holds the value the suspended call resumed with. The sign bit marks this call as
        // a resumption, so runWork continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
