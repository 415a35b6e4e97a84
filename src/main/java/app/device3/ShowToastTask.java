/*
 * Shows a short toast with a fixed message, using the session's field s as the Android context.
 */
package app.device3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.widget.Toast;


public final class ShowToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KdcScanSession owner;
    public final String message;

    public ShowToastTask(KdcScanSession owner, String message, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowToastTask(this.owner, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so
        // running this on a background dispatcher that has none throws.
        Toast.makeText((Context) this.owner.s, this.message, 0).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastTask task = (ShowToastTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
