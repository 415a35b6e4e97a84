/*
 * Builds a binding for the tote number sheet from a view that is already inflated. bind finds the
 * seven child views by id, in order, and passes them with the root to the private constructor. A
 * missing view ends the lookup at once and raises a NullPointerException whose message carries
 * that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

/** Binding of dialog_add_tote_number, the sheet that asks for a tote number. */
public final class DialogAddToteNumberBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView tvEnterToteNumber;
  public final TextInputLayout tilToteNumber;
  public final TextInputEditText etToteNumber;
  public final MaterialCardView cvScan;
  public final Button btnEnterNonTote;
  public final Button btnEnterToteCancel;
  public final Button btnEnterToteContinue;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private DialogAddToteNumberBinding(LinearLayout root, TextView tvEnterToteNumber,
      TextInputLayout tilToteNumber, TextInputEditText etToteNumber, MaterialCardView cvScan,
      Button btnEnterNonTote, Button btnEnterToteCancel, Button btnEnterToteContinue) {
    this.root = root;
    this.tvEnterToteNumber = tvEnterToteNumber;
    this.tilToteNumber = tilToteNumber;
    this.etToteNumber = etToteNumber;
    this.cvScan = cvScan;
    this.btnEnterNonTote = btnEnterNonTote;
    this.btnEnterToteCancel = btnEnterToteCancel;
    this.btnEnterToteContinue = btnEnterToteContinue;
  }

  /**
   * Finds the text, input layout, edit text, scan card and three buttons. The first one absent
   * decides the error, and the ones after it are not checked.
   */
  public static DialogAddToteNumberBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup leaves it pointing at the failing view when break runs. For
      // example, with no cv_scan, the message names the cv_scan resource.
      id = R.id.tv_enter_tote_number;
      TextView tvEnterToteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterToteNumber == null) {
        break missingId;
      }
      id = R.id.til_tote_number;
      TextInputLayout tilToteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilToteNumber == null) {
        break missingId;
      }
      id = R.id.et_tote_number;
      TextInputEditText etToteNumber = ViewBindings.findChildViewById(rootView, id);
      if (etToteNumber == null) {
        break missingId;
      }
      id = R.id.cv_scan;
      MaterialCardView cvScan = ViewBindings.findChildViewById(rootView, id);
      if (cvScan == null) {
        break missingId;
      }
      id = R.id.btn_enter_non_tote;
      Button btnEnterNonTote = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterNonTote == null) {
        break missingId;
      }
      id = R.id.btn_enter_tote_cancel;
      Button btnEnterToteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterToteCancel == null) {
        break missingId;
      }
      id = R.id.btn_enter_tote_continue;
      Button btnEnterToteContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterToteContinue == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The root is cast, not looked up, and must be
      // a LinearLayout.
      return new DialogAddToteNumberBinding((LinearLayout) rootView, tvEnterToteNumber,
          tilToteNumber, etToteNumber, cvScan, btnEnterNonTote, btnEnterToteCancel,
          btnEnterToteContinue);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
