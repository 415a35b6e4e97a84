package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.util.SparseArray;
import melremex.MelreMex;

import java.util.Iterator;
import java.util.List;

/**
 * Resume frame for MelreMexRepository.refreshData. It holds the list, four sparse arrays, an
 * iterator and the current MelreMex so iteration can continue after suspension.
 */
public final class ContinuationDeltaTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public MelreMexRepository savedOwner;
   public List savedList;
   public SparseArray savedSparseA;
   public SparseArray savedSparseB;
   public SparseArray savedSparseC;
   public SparseArray savedSparseD;
   public Iterator savedIterator;
   public MelreMex savedItem;
   public final MelreMexRepository target;

   public ContinuationDeltaTwo(MelreMexRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters refreshData with this same frame, so it sees the stored result and flagged
      // label.
      return this.target.refreshData(this);
   }
}
