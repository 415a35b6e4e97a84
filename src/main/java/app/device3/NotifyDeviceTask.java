/*
 * Passes one block of scanner data to the session's message listener. deviceData is captured when
 * the task is built. invokeSuspend casts owner.K to MessageListener and hands it deviceData.data.
 * invoke and run both execute the body at once on the calling thread.
 */
package app.device3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import pelvatia.kdc.sdk.KDCData;
import app.listeners.MessageListener;

public final class NotifyDeviceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KdcScanSession owner;
    public final KDCData deviceData;

    public NotifyDeviceTask(KdcScanSession owner, KDCData deviceData, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.deviceData = deviceData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create must carry deviceData over, because each launched copy delivers the payload it
        // captured.
        return new NotifyDeviceTask(this.owner, this.deviceData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With no listener set the data is dropped; nothing keeps it for a listener added later.
        MessageListener listener = (MessageListener) this.owner.K;
        if (listener != null) {
            listener.onMessage(this.deviceData.data);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyDeviceTask task = (NotifyDeviceTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /** The task as the Kotlin session tasks make it, to run at once with {@link #run()}. */
    public NotifyDeviceTask(KdcScanSession owner, KDCData deviceData) {
        this(owner, deviceData, null);
    }

    /** Runs the task on the calling thread (the Kotlin tasks call it on the main dispatcher). */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }
}
