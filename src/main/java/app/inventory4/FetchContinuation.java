package app.inventory4;

import continuation.Resumable;
import coroutines.ContinuationFrame;

public final class FetchContinuation extends ContinuationFrame {
   public int label;
   public Object result;
   public final SyncViewModel owner;

   public FetchContinuation(SyncViewModel owner, Resumable continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit, so a label of 1 becomes Integer.MIN_VALUE + 1 and the low bits
      // survive.
      this.label |= Integer.MIN_VALUE;
      return SyncViewModel.delayBeforeRetry(this.owner, this);
   }
}
