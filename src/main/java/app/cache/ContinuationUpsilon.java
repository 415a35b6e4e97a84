/*
 * Suspension frame for ItemImageCache.fetchMainImages. It stores the resumed value, the step label
 * and two ItemImageCache references kept between suspensions. invokeSuspend passes this frame back
 * into fetchMainImages.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationUpsilon extends ContinuationImpl {
   public Object result;
   public int label;
   public ItemImageCache savedOwner;
   public ItemImageCache savedSource;
   public final ItemImageCache target;

   public ContinuationUpsilon(ItemImageCache owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.fetchMainImages(this);
   }
}
