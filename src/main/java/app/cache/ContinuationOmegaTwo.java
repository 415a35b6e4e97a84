/*
 * Suspension frame for NewItemsRepository.downloadNewItemImages. It keeps the resumed value, the
 * step label and an Iterator, with no owner field. invokeSuspend calls downloadNewItemImages again
 * with this frame so iteration resumes at the next element.
 */
package app.cache;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ContinuationOmegaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public Iterator savedIterator;
   public final NewItemsRepository target;

   public ContinuationOmegaTwo(NewItemsRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.downloadNewItemImages(null, this);
   }
}
