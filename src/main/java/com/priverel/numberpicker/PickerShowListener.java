package com.priverel.numberpicker;

import android.content.DialogInterface;

import app.inventory2.ActionHost;
import app.order.SyncRunnable;

public final class PickerShowListener implements DialogInterface.OnShowListener {
   public final SwipeNumberPicker picker;

   public PickerShowListener(SwipeNumberPicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // Nothing is dispatched once dismissal has cleared the controller. The casts require an
      // ActionHost host with an ActionDispatcher.
      PickerController binding = this.picker.dialogController;
      if (binding != null) {
         ((ActionDispatcher)((ActionHost)binding.host).dispatcher).dispatch(new SyncRunnable(0));
      }

   }
}
