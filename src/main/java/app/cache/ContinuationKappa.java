/*
 * Suspension frame for PreferenceStore.ensureLoaded. It stores the resumed value, the step label
 * and the saved owner. invokeSuspend re-enters ensureLoaded with this frame so it carries on from
 * label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationKappa extends ContinuationImpl {
   public Object result;
   public int label;
   public PreferenceStore savedOwner;
   public final PreferenceStore target;

   public ContinuationKappa(PreferenceStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.ensureLoaded(this);
   }
}
