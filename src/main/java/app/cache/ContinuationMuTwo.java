/*
 * Suspension frame for PickerBinding.iterateItems. It keeps the resumed value, the step label, the
 * owner and an Iterator. That lets a loop that suspends partway continue with the next element
 * instead of restarting. invokeSuspend re-enters iterateItems with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.PickerBinding;

import java.util.Iterator;

public final class ContinuationMuTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public PickerBinding savedOwner;
   public Iterator savedIterator;
   public final PickerBinding target;

   public ContinuationMuTwo(PickerBinding owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.iterateItems(this);
   }
}
