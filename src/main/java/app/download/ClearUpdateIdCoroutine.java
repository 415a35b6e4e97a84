/*
 * Coroutine body that cancels a previously stored download and clears its record. It reads
 * last_update_id from the receiver's preferences and removes that download through
 * DownloadManager. It then resets the id to -1 and deletes the app's downloads folder. invoke
 * builds a fresh instance and runs the body once.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.DownloadManager;
import android.content.SharedPreferences;

import com.priverel.TivaApp;







import app.core2.AppUtilsKt;

public final class ClearUpdateIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final DownloadReceiver downloader;
    public Object data;
    
    public ClearUpdateIdCoroutine(DownloadReceiver downloader, Continuation continuation) {
        super(2, continuation);
        this.downloader = downloader;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearUpdateIdCoroutine clearUpdateIdCoroutine = new ClearUpdateIdCoroutine(this.downloader, continuation);
        clearUpdateIdCoroutine.data = obj;
        return clearUpdateIdCoroutine;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        DownloadReceiver downloadReceiver = downloader;
        // -1 is both the default and the cleared value, so a missing or already cleared id returns
        // at once without touching the folder.
        long j = ((SharedPreferences) downloadReceiver.progressQueue.preferences).getLong("last_update_id", -1L);
        Unit unit = Unit.INSTANCE;
        if (j == -1) {
            return unit;
        }
        DownloadManager manager = DownloadReceiver.getDownloadManager(TivaApp.instance);
        if (manager != null) {
            try {
                // A throw from remove is caught, so the id is still reset below.
                Integer remove = new Integer(manager.remove(j));
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            ((SharedPreferences) downloadReceiver.progressQueue.preferences).edit().putLong("last_update_id", -1).apply();
        }
        // Runs whenever an id was stored, even when no DownloadManager was obtained and the id was
        // left in place.
        AppUtilsKt.deleteDownloadsAppFolder();
        return unit;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearUpdateIdCoroutine clearUpdateIdCoroutine = (ClearUpdateIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearUpdateIdCoroutine.invokeSuspend(unit);
        return unit;
    }
}
