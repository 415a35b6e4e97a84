/*
 * No-argument callback bound to one position in a list and to a waiting continuation. When invoked
 * with the list's last index, it resumes that continuation with Unit. For any other index it only
 * returns Unit. Creating one per item lets the caller continue once the final item's callback
 * fires.
 */
package app.cache;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

public final class ItemIndexAction extends Lambda implements Function0 {
   public final CancellableContinuation continuation;
   public final int index;
   public final List items;

   public ItemIndexAction(int index, List items, CancellableContinuationImpl continuation) {
      super(0);
      this.index = index;
      this.items = items;
      this.continuation = continuation;
   }

   // resumes the waiting call once the last item has been reached
   @Override
   public final Object invoke() {
      // getLastIndex is size minus one. For a three-item list only index 2 resumes; for an empty
      // list it is -1, which no real index matches.
      if(this.index == CollectionsKt.getLastIndex(this.items)) {
         CancellableContinuation pending = this.continuation;
         Unit done = Unit.INSTANCE;
         pending.resumeWith(done);
      }

      return Unit.INSTANCE;
   }
}
