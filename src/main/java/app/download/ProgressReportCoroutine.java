/*
 * Coroutine body that posts one progress report to the view model behind the receiver's callback.
 * The report is a DensityScope built from index, count and timestamp, in that order. invoke
 * creates a fresh instance and returns whatever the body returns.
 */
package app.download;



import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;




import de.TaggedHandler;

import app.inventory4.ProfileViewModel;

import app.inventory4.DensityScope;

public final class ProgressReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final DownloadReceiver downloader;
    public final long timestamp;
    public final int index;
    public final int count;
    
    /**
     * The four values are fixed per instance and copied unchanged by create, so each run reports
     * the same snapshot.
     */
    public ProgressReportCoroutine(DownloadReceiver downloader, long timestamp, int index, int count, Continuation continuation) {
        super(2, continuation);
        this.downloader = downloader;
        this.timestamp = timestamp;
        this.index = index;
        this.count = count;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressReportCoroutine(downloader, timestamp, index, count, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        // Rethrows a failure result before callback is read.
        ResultKt.throwOnFailure(obj);
        TaggedHandler callback = downloader.callback;
        // With no callback the body returns null instead of unit. Otherwise index and count are
        // widened to long and posted to mutableEvent. The cast throws ClassCastException if target
        // is not a ProfileViewModel.
        if (callback != null) {
            ((ProfileViewModel) callback.target).mutableEvent.postValue(new DensityScope((long) index, (long) count, timestamp));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the error and cleanup coroutines, this returns the body's result as is, so a
        // missing callback makes invoke return null.
        ProgressReportCoroutine progressReportCoroutine = (ProgressReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return progressReportCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
