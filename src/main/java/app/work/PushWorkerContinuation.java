/*
 * Resumption state for PushNotificationWorker.runWork. The result is stored, label gains its sign
 * bit with the lower bits kept, and runWork is re-entered with this object. notification is not
 * written here.
 */
package app.work;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.message.MessageEntity;

import com.priverel.workers.PushNotificationWorker;


public final class PushWorkerContinuation extends ContinuationImpl {
    public int label;
    public MessageEntity notification;
    public Object result;
    public final PushNotificationWorker worker;

    public PushWorkerContinuation(PushNotificationWorker pushNotificationWorker, Continuation continuation) {
        super(continuation);
        this.worker = pushNotificationWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
