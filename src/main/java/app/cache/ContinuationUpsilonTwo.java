/*
 * Suspension frame for PickerBinding.fetchSnapshot. It keeps the resumed value, the step label and
 * the saved owner. invokeSuspend re-enters fetchSnapshot with this frame; the 0L first argument
 * carries no data.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.PickerBinding;

public final class ContinuationUpsilonTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public PickerBinding savedOwner;
   public final PickerBinding target;

   public ContinuationUpsilonTwo(PickerBinding owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.fetchSnapshot(0L, this);
   }
}
