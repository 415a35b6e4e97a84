/*
 * Inflates or binds the single-number edit sheet and exposes each of its seven child views under
 * two field names, so fifteen fields refer to eight objects counting the root.
 * inflateChangeFieldDialog inflates the layout and hands it to bind. bind finds the views in order
 * and throws a NullPointerException naming the first id it cannot find. The private constructor
 * then assigns each view to both of its names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Binding of dialog_change_field_value, the sheet that edits one number. The sheets read its
 * views under two sets of names: the title is tvTitle and shipsAfterGroup, the subtitle
 * tvItemTitle and availableItemsLabel, the field name tvReorderPointLabel and shipAfterText, the
 * hint tvHint and flyerDate, the picker picker and itemsCountText, the save button btnSave and
 * flyerDateTitle, the close icon ivClose and itemCountGroup.
 */
public final class DialogChangeFieldValueBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final TextView tvTitle;
  public final TextView shipsAfterGroup;
  public final TextView tvItemTitle;
  public final TextView availableItemsLabel;
  public final TextView tvReorderPointLabel;
  public final TextView shipAfterText;
  public final TextView tvHint;
  public final TextView flyerDate;
  public final SwipeNumberPicker picker;
  public final SwipeNumberPicker itemsCountText;
  public final MaterialButton btnSave;
  public final MaterialButton flyerDateTitle;
  public final ImageView ivClose;
  public final ImageView itemCountGroup;

  /**
   * Each argument lands in two fields by chained assignment, so both names reference the same
   * view; root is the only field with one name.
   */
  private DialogChangeFieldValueBinding(ConstraintLayout root, TextView title, TextView subtitle,
      TextView fieldName, TextView hint, SwipeNumberPicker picker, MaterialButton save,
      ImageView close) {
    this.root = root;
    this.tvTitle = this.shipsAfterGroup = title;
    this.tvItemTitle = this.availableItemsLabel = subtitle;
    this.tvReorderPointLabel = this.shipAfterText = fieldName;
    this.tvHint = this.flyerDate = hint;
    this.picker = this.itemsCountText = picker;
    this.btnSave = this.flyerDateTitle = save;
    this.ivClose = this.itemCountGroup = close;
  }

  /** Inflated with a null parent, as the sheets do. */
  public static DialogChangeFieldValueBinding inflateChangeFieldDialog(LayoutInflater inflater) {
    // Because the parent is null and attachToRoot is false, the view is returned with no parent,
    // and layout_ attributes on its root are not turned into LayoutParams.
    return bind(inflater.inflate(R.layout.dialog_change_field_value, null, false));
  }

  /**
   * Ids do not match the local names: lbl_bsd_title is the title, snp_field_value the picker and
   * btn_bsd_save the save button.
   */
  public static DialogChangeFieldValueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lbl_bsd_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.lbl_bsd_sub_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.tv_field_name;
      TextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }
      id = R.id.lbl_bsd_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      // The generic result is cast to the local's type, so a view here that is not a
      // SwipeNumberPicker fails at this line with ClassCastException.
      id = R.id.snp_field_value;
      SwipeNumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }
      id = R.id.btn_bsd_save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      // Reached only when all seven children were found. A root that is not a ConstraintLayout
      // still fails here.
      return new DialogChangeFieldValueBinding((ConstraintLayout) rootView, title, subtitle,
          fieldName, hint, picker, save, close);
    }
    // Each break follows its own assignment, so id holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
