/*
 * Continuation frame for SyncViewModel.delayBeforeRetry. On resume it stores the result, sets the
 * sign bit of label to mark a resumption, and calls that method again with itself.
 */
package app.inventory4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SyncViewModel owner;

   public FetchContinuation(SyncViewModel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SyncViewModel.delayBeforeRetry(this.owner, this);
   }
}
