/*
 * Holds a filter row's container, icon button and spinner, and stores each view twice: once under
 * a general name and once under an orders name. Both sets of fields therefore always point at the
 * same three views.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

public final class FilterSpinnerBinding implements ViewBinding {

   public final LinearLayout container;
   public final ImageButton button;
   public final Spinner spinner;
   /** The three views under the names the orders dropdown's observer reads them by. */
   public final LinearLayout noOrderContainer;
   public final ImageButton ivOrderSpinnerDrawable;
   public final Spinner spinnerOrders;

   /**
    * The arguments come in the order button, container, spinner, which differs from the field
    * order.
    */
   public FilterSpinnerBinding(ImageButton button, LinearLayout container, Spinner spinner) {
      this.button = button;
      this.container = container;
      this.spinner = spinner;
      this.noOrderContainer = container;
      this.ivOrderSpinnerDrawable = button;
      this.spinnerOrders = spinner;
   }
}
