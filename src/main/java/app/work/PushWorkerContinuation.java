package app.work;

import app.coroutines.BaseContinuation;

import app.message.MessageEntity;

import com.priverel.workers.PushNotificationWorker;

import coroutines.ResumeHandle;

public final class PushWorkerContinuation extends BaseContinuation {
    public int label;
    public MessageEntity notification;
    public Object result;
    public final PushNotificationWorker worker;

    public PushWorkerContinuation(PushNotificationWorker pushNotificationWorker, ResumeHandle continuation) {
        super(continuation);
        this.worker = pushNotificationWorker;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result holds the resumed value. The sign bit marks this call as a resumption, so runWork
        // continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
