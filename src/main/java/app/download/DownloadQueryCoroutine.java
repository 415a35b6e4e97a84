/*
 * Continuation object that carries pollProgress's saved locals between suspensions and re-enters
 * it when resumed.
 */
package app.download;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.app.DownloadManager;

import java.io.Closeable;




public final class DownloadQueryCoroutine extends ContinuationImpl {
    
    public final DownloadReceiver owner;
    public DownloadReceiver downloader;
    public DownloadManager.Query query;
    public Ref.BooleanRef source;
    public Closeable stream;
    public int offset;
    public int bytesRead;
    public Object result;
    public int label;
    
    public DownloadQueryCoroutine(DownloadReceiver downloader, Continuation continuation) {
        super(continuation);
        this.owner = downloader;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value, sets the sign bit of label while keeping its low bits, and
        // calls pollProgress again with 0 and this instance.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadReceiver.pollProgress(owner, 0, this);
    }
}
