/*
 * Pairs a Material button with a text view as one ViewBinding; the constructor stores both exactly
 * as given and looks nothing up itself.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {

   public final MaterialButton button;
   public final TextView text;

   public ActionButtonBinding(MaterialButton button, TextView text) {
      this.button = button;
      this.text = text;
   }
}
