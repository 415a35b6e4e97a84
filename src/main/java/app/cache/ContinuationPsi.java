/*
 * Suspension frame for ItemImageCache.getOrFetch. It keeps the resumed value, the step label, the
 * owner, a PricebookItemEntity key and an ItemImagesEntity value across a suspension.
 * invokeSuspend re-enters getOrFetch with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.entity.ItemImagesEntity;
import app.entity.PricebookItemEntity;

public final class ContinuationPsi extends ContinuationImpl {
   public Object result;
   public int label;
   public ItemImageCache savedOwner;
   public PricebookItemEntity savedKey;
   public ItemImagesEntity savedValue;
   public final ItemImageCache target;

   public ContinuationPsi(ItemImageCache owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // The two nulls carry no data, so the key and value after resuming come from savedKey and
      // savedValue.
      return this.target.getOrFetch(null, null, this);
   }
}
