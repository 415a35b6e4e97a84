/*
 * When the picker's dialog is dismissed, removes the dialog's show and dismiss listeners and drops
 * the picker's reference to it. It then notifies the app's DialogManager if one exists, clears the
 * controller through its pickerRef, and runs any pending lifecycleCallback.
 */
package com.priverel.numberpicker;

import android.content.DialogInterface;

import app.core2.DialogManager;
import com.priverel.TivaApp;

public final class PickerDismissListener implements DialogInterface.OnDismissListener {
   public final SwipeNumberPicker picker;

   public PickerDismissListener(SwipeNumberPicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      SwipeNumberPicker current = this.picker;
      // A null controller skips all of the dialog cleanup; only the callback check below still
      // runs.
      if (current.dialogController != null) {
         current.dialog.setOnDismissListener(null);
         current.dialog.setOnShowListener(null);
         current.dialog = null;
         PickerController binding = current.dialogController;
         DialogManager manager = TivaApp.instance.getDataManager();
         if (manager != null) {
            manager.onDialogDismissed();
         }

         SwipeNumberPicker owner = (SwipeNumberPicker)binding.pickerRef;
         owner.dialogController = null;
      }
      // The workflow step that opened the picker goes on once its dialog is gone.
      Runnable callback = current.lifecycleCallback;
      if (callback != null) {
         // The field is cleared before the run, so the callback fires at most once even if running
         // it leads to another dismiss.
         current.lifecycleCallback = null;
         callback.run();
      }

   }
}
