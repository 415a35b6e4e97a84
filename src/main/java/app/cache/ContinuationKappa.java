package app.cache;

import app.coroutines.SuspendFrame;
import coroutines.Completion;

/**
 * Resume frame for PreferenceStore.ensureLoaded. savedOwner is held between suspensions.
 */
public final class ContinuationKappa extends SuspendFrame {
   public Object result;
   public int label;
   public PreferenceStore savedOwner;
   public final PreferenceStore target;

   public ContinuationKappa(PreferenceStore owner, Completion completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters ensureLoaded with this frame after storing the result.
      return this.target.ensureLoaded(this);
   }
}
