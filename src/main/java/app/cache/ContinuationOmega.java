package app.cache;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Resume frame for MelreMexRepository.downloadMainImages. Only the iterator is kept, and there
 * is no savedOwner field.
 */
public final class ContinuationOmega extends ContinuationImpl {
   public Object result;
   public int label;
   public Iterator savedIterator;
   public final MelreMexRepository target;

   public ContinuationOmega(MelreMexRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters downloadMainImages with this frame carrying result and label.
      return this.target.downloadMainImages(null, this);
   }
}
