package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.material.datepicker.c_2;

/**
 * Resume frame whose target is a c_2. It holds two saved references of that type.
 */
public final class ContinuationEtaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public c_2 savedFirst;
   public c_2 savedSecond;
   public final c_2 target;

   public ContinuationEtaTwo(c_2 owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters k with this same frame after the result and label are set.
      return this.target.k(this);
   }
}
