/*
 * Finds the sorting sheet's views inside an inflated root and wraps them in one binding, throwing
 * as soon as any view is absent. bind looks up six ids in a fixed order and groups the title and
 * close area into a Header. It then passes everything to the private constructor, so bind is the
 * only way to get an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;

/** Binding of fragment_sortion_options, the sheet that picks the sorting of a list. */
public final class FragmentSortionOptionsBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final Header header;
  public final RadioGroup sortGroup;
  public final RadioButton nameRadio;
  public final RadioButton codeRadio;
  public final MaterialButton confirmButton;

  /** The title bar: its title and its close area. */
  public static final class Header {
    public final TextView titleText;
    public final View closeButton;

    /**
     * Package-private, so only code in this package, such as bind, builds a Header.
     */
    Header(TextView titleText, View closeButton) {
      this.titleText = titleText;
      this.closeButton = closeButton;
    }
  }

  private FragmentSortionOptionsBinding(ConstraintLayout root, Header header, RadioGroup sortGroup,
      RadioButton nameRadio, RadioButton codeRadio, MaterialButton confirmButton) {
    this.root = root;
    this.header = header;
    this.sortGroup = sortGroup;
    this.nameRadio = nameRadio;
    this.codeRadio = codeRadio;
    this.confirmButton = confirmButton;
  }

  public static FragmentSortionOptionsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still names the missing view. The label and the later local variable can
    // share a name because Java keeps labels apart from variables.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.iv_close_clickable_area;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.rg_sorting_option;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }
      id = R.id.rb_location_name;
      RadioButton nameRadio = ViewBindings.findChildViewById(rootView, id);
      if (nameRadio == null) {
        break missingId;
      }
      id = R.id.rb_location_code;
      RadioButton codeRadio = ViewBindings.findChildViewById(rootView, id);
      if (codeRadio == null) {
        break missingId;
      }
      id = R.id.btn_apply;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSortionOptionsBinding((ConstraintLayout) rootView,
          new Header(titleText, closeButton), sortGroup, nameRadio, codeRadio, confirmButton);
    }
    // For example, if the title and close area are found but the radio group is not, id here is
    // R.id.rg_sorting_option, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
