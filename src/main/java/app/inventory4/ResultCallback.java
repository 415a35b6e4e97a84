/*
 * Function1 that turns a change notice into a reload in ReturnReasonViewModel's viewModelScope,
 * with caseIndex choosing which coroutine to launch. The value is cast but never read. A value of
 * the wrong type therefore throws ClassCastException before anything is launched.
 */
package app.inventory4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import android.util.SparseArray;


import java.util.List;

public final class ResultCallback extends Lambda implements Function1 {
   public final int caseIndex;
   public final ReturnReasonViewModel viewModel;

   public ResultCallback(ReturnReasonViewModel viewModel, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Case 0 expects a SparseArray and launches LoadKeysContinuation. Case 1 expects a List and
      // launches LoadItemsContinuation. Any other index expects a List and launches
      // LiveDataIdTask.
      switch (this.caseIndex) {
         case 0: {
            SparseArray array = (SparseArray)value;
            ReturnReasonViewModel model = this.viewModel;
            // getClass() here only checks that the view model is not null, throwing
            // NullPointerException if it is.
            model.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadKeysContinuation(model));
            return Unit.INSTANCE;
         }
         case 1: {
            List list = (List)value;
            ReturnReasonViewModel model = this.viewModel;
            model.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsContinuation(model, null));
            return Unit.INSTANCE;
         }
         default: {
            List list = (List)value;
            ReturnReasonViewModel model = this.viewModel;
            model.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveDataIdTask(model));
            return Unit.INSTANCE;
         }
      }
   }
}
