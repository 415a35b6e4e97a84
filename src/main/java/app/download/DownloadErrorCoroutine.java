/*
 * Coroutine body that turns a download error code into a message for the receiver's callback. The
 * code is fixed at construction and copied into each instance made by create. invoke builds one
 * instance and runs the body once, always returning Unit. Nothing is shown when the receiver has
 * no callback.
 */
package app.download;



import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;




import de.TaggedHandler;

public final class DownloadErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final DownloadReceiver downloader;
    public final int errorCode;
    
    /**
     * errorCode is kept as given; no range is checked here.
     */
    public DownloadErrorCoroutine(DownloadReceiver downloader, int errorCode, Continuation continuation) {
        super(2, continuation);
        this.downloader = downloader;
        this.errorCode = errorCode;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; only the receiver and errorCode are copied into the new instance.
        return new DownloadErrorCoroutine(downloader, errorCode, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure result, before any message is shown.
        ResultKt.throwOnFailure(obj);
        DownloadReceiver downloadReceiver = downloader;
        // Codes 1001 to 1009 each pick a fixed message, except 1003, which has no case. 1003 and
        // any other value, such as 0 or 2000, fall to the default and report Unknown error.
        switch (errorCode) {
            case 1001:
                // Each case reads callback afresh and skips showError when it is null, so a
                // missing callback drops the error without notice.
                TaggedHandler taggedHandler = downloadReceiver.callback;
                if (taggedHandler != null) {
                    DownloadReceiverKt.showError(taggedHandler, "Handle file error");
                    break;
                }
                break;
            case 1002:
                TaggedHandler taggedHandler2 = downloadReceiver.callback;
                if (taggedHandler2 != null) {
                    DownloadReceiverKt.showError(taggedHandler2, "Handle unhandled HTTP code");
                    break;
                }
                break;
            case 1004:
                TaggedHandler taggedHandler3 = downloadReceiver.callback;
                if (taggedHandler3 != null) {
                    DownloadReceiverKt.showError(taggedHandler3, "Handle HTTP data error");
                    break;
                }
                break;
            case 1005:
                TaggedHandler taggedHandler4 = downloadReceiver.callback;
                if (taggedHandler4 != null) {
                    DownloadReceiverKt.showError(taggedHandler4, "Handle too many redirects");
                    break;
                }
                break;
            case 1006:
                TaggedHandler taggedHandler5 = downloadReceiver.callback;
                if (taggedHandler5 != null) {
                    DownloadReceiverKt.showError(taggedHandler5, "Handle insufficient space");
                    break;
                }
                break;
            case 1007:
                TaggedHandler taggedHandler6 = downloadReceiver.callback;
                if (taggedHandler6 != null) {
                    DownloadReceiverKt.showError(taggedHandler6, "Handle device not found");
                    break;
                }
                break;
            case 1008:
                TaggedHandler taggedHandler7 = downloadReceiver.callback;
                if (taggedHandler7 != null) {
                    DownloadReceiverKt.showError(taggedHandler7, "Cannot resume");
                    break;
                }
                break;
            case 1009:
                TaggedHandler taggedHandler8 = downloadReceiver.callback;
                if (taggedHandler8 != null) {
                    DownloadReceiverKt.showError(taggedHandler8, "Handle file already exists");
                    break;
                }
                break;
            default:
                TaggedHandler taggedHandler9 = downloadReceiver.callback;
                if (taggedHandler9 != null) {
                    DownloadReceiverKt.showError(taggedHandler9, "Unknown error");
                    break;
                }
                break;
        }
        // Returns Unit whether or not a message was shown.
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts to CoroutineScope and Continuation throw ClassCastException for other argument
        // types; the body never uses the scope.
        DownloadErrorCoroutine downloadErrorCoroutine = (DownloadErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadErrorCoroutine.invokeSuspend(unit);
        return unit;
    }
}
