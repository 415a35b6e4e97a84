/*
 * Resume frame for LocationUploader.uploadLocation that carries a String key and a pending
 * uploader across a suspension. On resume it saves the result, sets the sign bit of suspendFlags,
 * and re-enters uploadLocation with two null arguments.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class ResolveContinuation extends ContinuationImpl {
    public String key;
    public final LocationUploader owner;
    public LocationUploader pending;
    public Object result;
    public int suspendFlags;

    public ResolveContinuation(LocationUploader locationUploader, Continuation continuation) {
        super(continuation);
        this.owner = locationUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.uploadLocation(null, null, this);
    }
}
