/*
 * A no-argument callback that launches one coroutine in the captured scope, chosen by variant: 0
 * launches ClearFlagCoroutine, 1 ResetFlagCoroutine, and any other value HideFlagCoroutine. Each
 * coroutine receives the same sheet state and mutable state. Because launch only starts the
 * coroutine, invoke returns Unit at once without waiting for it to finish.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;



import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SheetState;


public final class ScopeLaunchAction extends Lambda implements Function0 {
   // Selects which coroutine gets launched.
   public final int variant;
   public final CoroutineScope scope;
   public final SheetState sheetState;
   /**
    * State handed on to the launched coroutine; this class never reads or writes it itself.
    */
   public final MutableState state;

   public ScopeLaunchAction(CoroutineScope scope, SheetState sheetState, MutableState state, int variant) {
      super(0);
      this.variant = variant;
      this.scope = scope;
      this.sheetState = sheetState;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
      case 0: {
         ClearFlagCoroutine coroutine = new ClearFlagCoroutine(this.sheetState, this.state, null);
         // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context,
         // and CoroutineStart.DEFAULT schedules it straight away.
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
         return Unit.INSTANCE;
      }
      case 1: {
         ResetFlagCoroutine coroutine = new ResetFlagCoroutine(this.sheetState, this.state, null);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
         return Unit.INSTANCE;
      }
      // Any variant other than 0 or 1, negatives included, launches HideFlagCoroutine.
      default: {
         HideFlagCoroutine coroutine = new HideFlagCoroutine(this.sheetState, this.state, null);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
         return Unit.INSTANCE;
      }
      }
   }
}
