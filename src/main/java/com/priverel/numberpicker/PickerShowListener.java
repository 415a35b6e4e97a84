package com.priverel.numberpicker;

import android.content.DialogInterface;

import actions.ViewAction;
import app.core2.PickerBinding;
import app.inventory2.OrderAction;
import app.order.SyncRunnable;

public final class PickerShowListener implements DialogInterface.OnShowListener {
   public final SwipeNumberPicker picker;

   public PickerShowListener(SwipeNumberPicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // Nothing is dispatched once dismissal has cleared the controller. The casts require an
      // OrderAction host with a ViewAction handler.
      PickerBinding binding = this.picker.dialogController;
      if (binding != null) {
         ((ViewAction)((OrderAction)binding.host).handler).dispatch(new SyncRunnable(0));
      }

   }
}
