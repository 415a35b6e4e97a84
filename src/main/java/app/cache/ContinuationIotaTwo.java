package app.cache;

import app.coroutines.SuspendFrame;
import coroutines.Completion;

/**
 * Resume frame for PriceChangeStore.loadPriceChanges. It holds two saved references of the
 * target's type.
 */
public final class ContinuationIotaTwo extends SuspendFrame {
   public Object result;
   public int label;
   public PriceChangeStore savedFirst;
   public PriceChangeStore savedSecond;
   public final PriceChangeStore target;

   public ContinuationIotaTwo(PriceChangeStore owner, Completion completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters loadPriceChanges with this frame after storing the result.
      return this.target.loadPriceChanges(this);
   }
}
