/*
 * Suspension frame for FlyerRepository.downloadFlyerImages. It keeps the resumed value, the step
 * label, an ImporterListener, a Set and an Iterator over it. A loop that suspends can then
 * continue with the next element. invokeSuspend re-enters downloadFlyerImages with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.ImporterListener;

import java.util.Iterator;
import java.util.Set;

public final class ContinuationTauTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public ImporterListener savedOwner;
   public Set savedSet;
   public Iterator savedIterator;
   public final FlyerRepository target;

   public ContinuationTauTwo(FlyerRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // The three nulls carry no data, so the listener and iteration position after resuming come
      // from this frame.
      return this.target.downloadFlyerImages(null, null, null, this);
   }
}
