/*
 * Runs one deferred action chosen by kind. Kind 0 offers value to a SwipeNumberPicker's change
 * listener, then either commits it or calls updateText with the old value. Kind 1 sets a
 * SideSheetBehavior state, and any other kind passes value to an IndexListener.
 */
package com.priverel.numberpicker;

import android.view.View;

import callbacks.IndexListener;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Shared runnable; kind selects which deferred action runs on target.
public final class PickerAction implements Runnable {
   public final int kind;
   public final Object target;
   public final int value;

   public PickerAction(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      // target must be of the type its kind casts to, or run throws ClassCastException.
      switch (this.kind) {
         case 0: {
            SwipeNumberPicker picker = (SwipeNumberPicker)this.target;
            SwipeValueChangeListener listener = picker.valueChangeListener;
            int oldValue = picker.value;
            int newValue = this.value;
            if (listener.onValueChange(picker, oldValue, newValue)) {
               picker.value = newValue;
            } else {
               // change rejected: restore the shown value
               picker.updateText(picker.value);
            }
            // This runs on both branches, so pendingValue always ends equal to the committed
            // value.
            picker.pendingValue = picker.value;
            return;
         }
         case 1: {
            SideSheetBehavior behavior = (SideSheetBehavior)this.target;
            behavior.setState(this.value);
            return;
         }
         default:
            ((IndexListener)this.target).onIndexSelected(this.value);
            return;
      }
   }
}
