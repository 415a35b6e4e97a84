package app.work;

import app.coroutines.BaseContinuation;

import com.priverel.workers.FirebaseNotificationsTokenUnRegisterWorker;

import coroutines.ResumeHandle;

public final class TokenUnregisterContinuation extends BaseContinuation {
    public int label;
    public FirebaseNotificationsTokenUnRegisterWorker savedWorker;
    public Object result;
    public final FirebaseNotificationsTokenUnRegisterWorker worker;

    public TokenUnregisterContinuation(FirebaseNotificationsTokenUnRegisterWorker firebaseNotificationsTokenUnRegisterWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = firebaseNotificationsTokenUnRegisterWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result holds the resumed value. The sign bit marks this call as a resumption, so runWork
        // continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
