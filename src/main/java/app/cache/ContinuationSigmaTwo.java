/*
 * Suspension frame for RetailPriceRepository.loadRetailPrices. It keeps the resumed value and step
 * label, plus the owner, a source Map and the LinkedHashMap being built from it. invokeSuspend
 * re-enters loadRetailPrices with this frame so the partly filled map carries over.
 */
package app.cache;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ContinuationSigmaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public RetailPriceRepository savedOwner;
   public Map savedSource;
   public LinkedHashMap savedMap;
   public final RetailPriceRepository target;

   public ContinuationSigmaTwo(RetailPriceRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.loadRetailPrices(this);
   }
}
