/*
 * Resume frame for TermsOfUseUploader.submitTermsAccept. It keeps the resumed value in result,
 * sets the sign bit of suspendFlags, and re-enters submitTermsAccept with only itself as the
 * argument.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public final TermsOfUseUploader this$0;
    public int suspendFlags;

    public UploadContinuation(TermsOfUseUploader termsOfUseUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = termsOfUseUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.submitTermsAccept(this);
    }
}
