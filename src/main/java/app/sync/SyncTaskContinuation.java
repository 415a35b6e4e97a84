package app.sync;

import cl.d_2;

import app.coroutines.c_2;

public final class SyncTaskContinuation extends c_2 {
   public Object result;
   public int label;
   public final ControllerOwner task;
   public ControllerOwner L$0;

   public SyncTaskContinuation(ControllerOwner task, d_2 $completion) {
      super($completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label, keeping its lower bits, before handing this continuation back
      // to deleteStaleRows.
      this.label |= Integer.MIN_VALUE;
      return this.task.deleteStaleRows(this);
   }
}
