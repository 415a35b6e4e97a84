/*
 * Suspension frame for PreferenceStore.putInternal. It keeps the resumed value and step label,
 * plus the owner, a String name, a PreferenceEntity key and a boolean flag saved across a
 * suspension. invokeSuspend re-enters putInternal with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.entity.PreferenceEntity;

public final class ContinuationXi extends ContinuationImpl {
   public Object result;
   public int label;
   public PreferenceStore savedOwner;
   public String savedName;
   public PreferenceEntity savedKey;
   public boolean savedFlag;
   public final PreferenceStore target;

   public ContinuationXi(PreferenceStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // null and false carry no inputs, so the name, key and flag used after resuming are the
      // saved fields.
      return this.target.putInternal(null, false, this);
   }
}
