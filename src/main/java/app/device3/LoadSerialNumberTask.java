/*
 * Reads a serial number from the reader held in the session and stores it, cut down to letters and
 * digits, as AppUtilsKt.pendingName. invokeSuspend casts owner.J to KDCReader, sends reader.n a
 * MultiModeHandler("M") command, and decodes the reply bytes with the platform default charset. It
 * writes the result into deviceInfo.serialNumber and reads it back from there. invoke builds a
 * fresh task and runs its body at once on the calling thread.
 */
package app.device3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.device2.MultiModeHandler;
import app.core2.AppUtilsKt;
import pelvatia.kdc.sdk.KDCDeviceInfo;
import pelvatia.kdc.sdk.KDCReader;
import result.CommandResult;

public final class LoadSerialNumberTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KdcScanSession owner;

    public LoadSerialNumberTask(KdcScanSession owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSerialNumberTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        KDCReader reader = (KDCReader) this.owner.J;
        String serialNumber = null;
        if (reader != null) {
            KDCDeviceInfo kdcReaderInfo = reader.deviceInfo;
            if (kdcReaderInfo != null) {
                // The query runs only when deviceInfo exists. A failed response or null data
                // leaves serialNumber null, and that null is still written back, which clears any
                // earlier value.
                CommandResult response = reader.n(new MultiModeHandler("M"));
                if (response.success) {
                    byte[] bytes = (byte[]) response.data;
                    if (bytes != null) {
                        serialNumber = new String(bytes);
                    }
                }
                kdcReaderInfo.serialNumber = serialNumber;
            }
            // This reads back the field just written. With no device info the name falls back to
            // an empty string, so pendingName becomes empty instead of keeping its old value.
            KDCDeviceInfo kdcReaderInfo2 = reader.deviceInfo;
            if (kdcReaderInfo2 != null) {
                serialNumber = kdcReaderInfo2.serialNumber;
            } else {
                serialNumber = "";
            }
        }
        // The value is null only with no reader or after a failed query, and then pendingName
        // keeps its old value. Example: "SN-12 34" becomes "SN1234".
        if (serialNumber != null) {
            AppUtilsKt.pendingName = serialNumber.replaceAll("[^a-zA-Z0-9]", "");
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadSerialNumberTask task = (LoadSerialNumberTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
