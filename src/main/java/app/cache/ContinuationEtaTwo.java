/*
 * Suspension frame for DeliveryOverviewStore.k. It keeps the resumed value, the step label and two
 * DeliveryOverviewStore references saved between suspensions. invokeSuspend passes this frame back
 * into k so execution continues from label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cache.DeliveryOverviewStore;

public final class ContinuationEtaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public DeliveryOverviewStore savedFirst;
   public DeliveryOverviewStore savedSecond;
   public final DeliveryOverviewStore target;

   public ContinuationEtaTwo(DeliveryOverviewStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.k(this);
   }
}
