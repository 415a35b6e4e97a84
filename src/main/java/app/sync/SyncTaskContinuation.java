/*
 * Holds the suspended state of a deleteStaleRows call on a ControllerOwner. When the call resumes,
 * the saved result is stored and the call is entered again.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class SyncTaskContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ControllerOwner task;
   public ControllerOwner L$0;

   public SyncTaskContinuation(ControllerOwner task, Continuation $completion) {
      super($completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Resumption calls deleteStaleRows again, passing this same object as its continuation.
      return this.task.deleteStaleRows(this);
   }
}
