package app.submission;

import coroutines.ContinuationFrame;

import suspension.Resumable;

/**
 * Frame that keeps submitUser's state across a suspension.
 */
public final class RefreshContinuation extends ContinuationFrame {
    public Object result;
    public final UserUploader this$0;
    public int suspendFlags;

    public RefreshContinuation(UserUploader userUploader, Resumable continuation) {
        super(continuation);
        this.this$0 = userUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming, then re-enters submitUser.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.submitUser(null, this);
    }
}
