/*
 * Suspension frame for SparseStatusCache.getCached. It keeps the resumed value, the step label and
 * a saved long time, but no owner field. invokeSuspend re-enters getCached with this frame as the
 * continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationLambda extends ContinuationImpl {
   public Object result;
   public int label;
   public long savedTime;
   public final SparseStatusCache target;

   public ContinuationLambda(SparseStatusCache owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // 0L carries no time, so the time used after resuming is the value kept in savedTime.
      return this.target.getCached(0L, this);
   }
}
