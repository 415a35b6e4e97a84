package app.inventory4;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import android.util.SparseArray;

import functions.OneArgFunction;
import runtime.LambdaBase;
import scope.CoroutineLauncher;

import java.util.List;

/**
 * caseIndex picks what to launch on viewModel: 0 loads keys, 1 loads items, and any other value
 * runs LiveDataIdTask.
 */
public final class ResultCallback extends LambdaBase implements OneArgFunction {
   public final int caseIndex;
   public final ReturnReasonViewModel viewModel;

   public ResultCallback(ReturnReasonViewModel viewModel, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.caseIndex) {
         case 0: {
            // value must be a SparseArray for case 0 and a List otherwise, or the cast throws.
            SparseArray array = (SparseArray)value;
            ReturnReasonViewModel model = this.viewModel;
            // Throws NullPointerException if viewModel is null, before anything is launched.
            model.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, 0, new LoadKeysContinuation(model, null), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            List list = (List)value;
            ReturnReasonViewModel model = this.viewModel;
            model.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, 0, new LoadItemsContinuation(model, null), 3);
            return Unit.INSTANCE;
         }
         default: {
            List list = (List)value;
            ReturnReasonViewModel model = this.viewModel;
            model.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, 0, new LiveDataIdTask(model, null), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
