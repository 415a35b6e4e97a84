/*
 * Turns the low stock sheet's layout into a binding. inflate builds the view tree with no parent
 * and calls bind. bind finds six children in a fixed order and gives them to the private
 * constructor. If one is missing, bind throws a NullPointerException naming it and no binding is
 * made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;
import com.priverel.utils.ui.ShadowView;

/**
 * Binding of dialog_low_stok, the low stock sheet. The switch fields keep the names the sheet
 * reads them by: firstSwitch the close icon, secondSwitch the submit button, thirdSwitch the
 * cancel button, fourthSwitch the list and fifthSwitch the top list shadow (svTopListDivider).
 */
public final class DialogLowStokBinding implements ViewBinding {
  public final RelativeLayout root;
  public final ImageView firstSwitch;
  public final Button secondSwitch;
  public final Button thirdSwitch;
  public final RecyclerView fourthSwitch;
  /**
   * fifthSwitch and svTopListDivider are the same ShadowView; svBottomListDivider has no second
   * name.
   */
  public final ShadowView fifthSwitch;
  public final ShadowView svTopListDivider;
  public final ShadowView svBottomListDivider;

  /**
   * submit goes to secondSwitch and cancel to thirdSwitch. Both are Buttons, so swapping them in
   * the call from bind would still compile.
   */
  private DialogLowStokBinding(RelativeLayout root, ImageView close, Button submit, Button cancel,
      RecyclerView list, ShadowView svTopListDivider, ShadowView svBottomListDivider) {
    this.root = root;
    this.firstSwitch = close;
    this.secondSwitch = submit;
    this.thirdSwitch = cancel;
    this.fourthSwitch = list;
    this.fifthSwitch = svTopListDivider;
    this.svTopListDivider = svTopListDivider;
    this.svBottomListDivider = svBottomListDivider;
  }

  public static DialogLowStokBinding inflate(LayoutInflater inflater) {
    // With a null parent and a false attach flag, the returned tree has no parent, and the layout_
    // attributes of its root are not applied.
    return bind(inflater.inflate(R.layout.dialog_low_stok, null, false));
  }

  public static DialogLowStokBinding bind(View rootView) {
    int id;
    missingId: {
      // iv_close is tried first, so when several views are missing the error names the close icon.
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.btn_low_stock_submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }
      id = R.id.btn_low_stock_cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.rv_low_stock_items;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.sv_top_list_divider;
      ShadowView svTopListDivider = ViewBindings.findChildViewById(rootView, id);
      if (svTopListDivider == null) {
        break missingId;
      }
      id = R.id.sv_bottom_list_divider;
      ShadowView svBottomListDivider = ViewBindings.findChildViewById(rootView, id);
      if (svBottomListDivider == null) {
        break missingId;
      }
      // The root is not searched by id. It is cast, and throws ClassCastException unless it is a
      // RelativeLayout.
      return new DialogLowStokBinding((RelativeLayout) rootView, close, submit, cancel, list,
          svTopListDivider, svBottomListDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
