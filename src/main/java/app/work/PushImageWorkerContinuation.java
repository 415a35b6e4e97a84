/*
 * Resumption state for PushNotificationWithImageWorker.runWork. invokeSuspend saves the result,
 * sets the top bit of label (so a label of 1 becomes 0x80000001) and calls runWork again with
 * itself. The notification field can carry a MessageEntity across a suspension, but this class
 * never sets it.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.message.MessageEntity;

import com.priverel.workers.PushNotificationWithImageWorker;


public final class PushImageWorkerContinuation extends ContinuationImpl {
    public int label;
    public MessageEntity notification;
    public Object result;
    public final PushNotificationWithImageWorker worker;

    public PushImageWorkerContinuation(PushNotificationWithImageWorker pushNotificationWithImageWorker, Continuation continuation) {
        super(continuation);
        this.worker = pushNotificationWithImageWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
