/*
 * Looks up the seal dialog's views under a given root and wraps them in a binding. bind is the
 * only way to build one, since the constructor is private. The lookups run in a fixed order, and
 * the first view that is not found stops the search with a NullPointerException naming its
 * resource id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

/** Binding of dialog_add_seal_ids, the sheet that asks for the two seal ids of a tote. */
public final class DialogAddSealIdsBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView tvOrderInfo;
  public final TextInputLayout tilSeal1;
  public final TextInputEditText etSeal1;
  public final TextInputLayout tilSeal2;
  public final TextInputEditText etSeal2;
  public final Button btnSealToteCancel;
  public final Button btnSealToteContinue;

  private DialogAddSealIdsBinding(LinearLayout root, TextView tvOrderInfo, TextInputLayout tilSeal1,
      TextInputEditText etSeal1, TextInputLayout tilSeal2, TextInputEditText etSeal2,
      Button btnSealToteCancel, Button btnSealToteContinue) {
    this.root = root;
    this.tvOrderInfo = tvOrderInfo;
    this.tilSeal1 = tilSeal1;
    this.etSeal1 = etSeal1;
    this.tilSeal2 = tilSeal2;
    this.etSeal2 = etSeal2;
    this.btnSealToteCancel = btnSealToteCancel;
    this.btnSealToteContinue = btnSealToteContinue;
  }

  /**
   * rootView must be a LinearLayout holding all seven views. Its own id is not looked up; only the
   * views below it are.
   */
  public static DialogAddSealIdsBinding bind(View rootView) {
    int id;
    // Each missing view breaks out of this labeled block. The break skips the return and lands on
    // the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }
      id = R.id.til_seal1;
      TextInputLayout tilSeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tilSeal1 == null) {
        break missingId;
      }
      // id is set before each lookup so the error names the right view. For example, if et_seal1
      // is absent, id holds R.id.et_seal1 when the block is left.
      id = R.id.et_seal1;
      TextInputEditText etSeal1 = ViewBindings.findChildViewById(rootView, id);
      if (etSeal1 == null) {
        break missingId;
      }
      id = R.id.til_seal2;
      TextInputLayout tilSeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tilSeal2 == null) {
        break missingId;
      }
      id = R.id.et_seal2;
      TextInputEditText etSeal2 = ViewBindings.findChildViewById(rootView, id);
      if (etSeal2 == null) {
        break missingId;
      }
      id = R.id.btn_seal_tote_cancel;
      Button btnSealToteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSealToteCancel == null) {
        break missingId;
      }
      id = R.id.btn_seal_tote_continue;
      Button btnSealToteContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSealToteContinue == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DialogAddSealIdsBinding((LinearLayout) rootView, tvOrderInfo, tilSeal1, etSeal1,
          tilSeal2, etSeal2, btnSealToteCancel, btnSealToteContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
