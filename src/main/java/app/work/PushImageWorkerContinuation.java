package app.work;

import app.coroutines.BaseContinuation;

import app.message.MessageEntity;

import com.priverel.workers.PushNotificationWithImageWorker;

import coroutines.ResumeHandle;

public final class PushImageWorkerContinuation extends BaseContinuation {
    public int label;
    public MessageEntity notification;
    public Object result;
    public final PushNotificationWithImageWorker worker;

    public PushImageWorkerContinuation(PushNotificationWithImageWorker pushNotificationWithImageWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = pushNotificationWithImageWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result holds the resumed value. The sign bit marks this call as a resumption, so runWork
        // continues from the stored label rather than running afresh.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
