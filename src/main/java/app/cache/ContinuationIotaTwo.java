/*
 * Suspension frame for PriceChangeStore.loadPriceChanges. It keeps the resumed value, the step
 * label and two PriceChangeStore references across a suspension. invokeSuspend feeds this frame
 * back into loadPriceChanges to continue at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationIotaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public PriceChangeStore savedFirst;
   public PriceChangeStore savedSecond;
   public final PriceChangeStore target;

   public ContinuationIotaTwo(PriceChangeStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.loadPriceChanges(this);
   }
}
