/*
 * Gives several layouts one binding type. Two factories look up views by ID, and the overloaded
 * constructors, told apart by their parameter types, store each layout's views in the same eight
 * general fields. A factory checks every required ID in turn; at the first absent one it throws a
 * NullPointerException with that ID's resource name instead of returning a half-filled binding.
 * What a field holds depends on which factory or constructor built the instance, so callers must
 * read it for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each factory and constructor fills the fields with its own views.
public final class ChangeFieldValueDialogBinding implements ViewBinding {
  /**
   * The only general field typed TextView, because every constructor passes a TextView in this
   * slot; the other seven are plain View because the constructors put different widget types into
   * them.
   */
  public final TextView flyerDate;

  public final View flyerDateTitle;

  public final View flyerTitle;

  public final View itemCountGroup;

  public final View availableItemsLabel;

  public final View shipsAfterGroup;

  public final View itemsCountText;

  public final View shipAfterText;

  /**
   * The restock smart set screen's views under their layout names (set by its constructor only;
   * null for the other layouts): the same views as flyerDateTitle, flyerTitle, itemCountGroup,
   * availableItemsLabel, shipsAfterGroup, itemsCountText, flyerDate and shipAfterText.
   */
  public View root;

  public View fabOrderNow;

  public View fabScan;

  public View rbAll;

  public View rbMissed;

  public View rvRestockSmartSet;

  public TextView tvSmartSetDescription;

  public View vHeaderBackground;

  /**
   * Selected by inflateChangeFieldDialog; its ConstraintLayout first parameter sets it apart from
   * the all-TextView overload below. Traced: flyerTitle gets the root, flyerDateTitle
   * btn_bsd_save, itemCountGroup iv_close, flyerDate lbl_bsd_hint, availableItemsLabel
   * lbl_bsd_sub_title, shipsAfterGroup lbl_bsd_title, itemsCountText the snp_field_value picker
   * and shipAfterText tv_field_name.
   */
  public ChangeFieldValueDialogBinding(ConstraintLayout flyerTitle, MaterialButton flyerDateTitle,
      ImageView itemCountGroup, TextView flyerDate, TextView availableItemsLabel, TextView shipsAfterGroup,
      SwipeNumberPicker itemsCountText, TextView shipAfterText) {
    this.flyerTitle = flyerTitle;
    this.flyerDateTitle = flyerDateTitle;
    this.itemCountGroup = itemCountGroup;
    this.flyerDate = flyerDate;
    this.availableItemsLabel = availableItemsLabel;
    this.shipsAfterGroup = shipsAfterGroup;
    this.itemsCountText = itemsCountText;
    this.shipAfterText = shipAfterText;
  }

  /**
   * Binds a tree that is already inflated. All nine IDs from flyer_date to tv_ship_after must be
   * present, and the result goes through the TextView/Group overload, where each view lands in the
   * field of its own name: lbl_available_items in availableItemsLabel, tv_items_count in
   * itemsCountText, tv_ship_after in shipAfterText.
   */
  public static ChangeFieldValueDialogBinding bindFlyerInfo(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // missing view; if item_count_group is absent, for example, the message carries that resource
    // name and the later lookups never run.
    missingId: {
      id = R.id.flyer_date;
      TextView flyerDate = ViewBindings.findChildViewById(rootView, id);
      if (flyerDate == null) {
        break missingId;
      }

      id = R.id.flyer_date_title;
      TextView flyerDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (flyerDateTitle == null) {
        break missingId;
      }

      id = R.id.flyer_title;
      TextView flyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (flyerTitle == null) {
        break missingId;
      }

      id = R.id.item_count_group;
      Group itemCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCountGroup == null) {
        break missingId;
      }

      id = R.id.lbl_available_items;
      TextView lblAvailableItems = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableItems == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.ships_after_group;
      Group shipsAfterGroup = ViewBindings.findChildViewById(rootView, id);
      if (shipsAfterGroup == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_lbl_ship_after;
      TextView tvLblShipAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvLblShipAfter == null) {
        break missingId;
      }

      id = R.id.tv_ship_after;
      TextView tvShipAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAfter == null) {
        break missingId;
      }

      return new ChangeFieldValueDialogBinding(flyerDate, flyerDateTitle, flyerTitle, itemCountGroup,
          lblAvailableItems, shipsAfterGroup, tvItemsCount, tvShipAfter);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message and itself throws if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates dialog_change_field_value with no parent and without attaching it. The root must be a
   * ConstraintLayout, but the cast runs only after all seven lookups succeed.
   */
  public static ChangeFieldValueDialogBinding inflateChangeFieldDialog(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_change_field_value, null, false);
    int id;
    missingId: {
      id = R.id.btn_bsd_save;
      MaterialButton btnBsdSave = ViewBindings.findChildViewById(root, id);
      if (btnBsdSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lbl_bsd_hint;
      TextView lblBsdHint = ViewBindings.findChildViewById(root, id);
      if (lblBsdHint == null) {
        break missingId;
      }

      id = R.id.lbl_bsd_sub_title;
      TextView lblBsdSubTitle = ViewBindings.findChildViewById(root, id);
      if (lblBsdSubTitle == null) {
        break missingId;
      }

      id = R.id.lbl_bsd_title;
      TextView lblBsdTitle = ViewBindings.findChildViewById(root, id);
      if (lblBsdTitle == null) {
        break missingId;
      }

      id = R.id.snp_field_value;
      SwipeNumberPicker snpItemsCount = ViewBindings.findChildViewById(root, id);
      if (snpItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(root, id);
      if (tvFieldName == null) {
        break missingId;
      }

      return new ChangeFieldValueDialogBinding((ConstraintLayout) root, btnBsdSave, ivClose, lblBsdHint, lblBsdSubTitle, lblBsdTitle, snpItemsCount, tvFieldName);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Its TextView first parameter keeps it apart from the ConstraintLayout overload above; each
   * argument goes to the field of the same name without reordering.
   */
  public ChangeFieldValueDialogBinding(TextView flyerDate, TextView flyerDateTitle, TextView flyerTitle,
      Group itemCountGroup, TextView availableItemsLabel, Group shipsAfterGroup, TextView itemsCountText,
      TextView shipAfterText) {
    this.flyerDate = flyerDate;
    this.flyerDateTitle = flyerDateTitle;
    this.flyerTitle = flyerTitle;
    this.itemCountGroup = itemCountGroup;
    this.availableItemsLabel = availableItemsLabel;
    this.shipsAfterGroup = shipsAfterGroup;
    this.itemsCountText = itemsCountText;
    this.shipAfterText = shipAfterText;
  }

  /**
   * Selected by its own sequence of parameter types; the ConstraintLayout ends up in
   * availableItemsLabel and the two MaterialButtons in flyerDateTitle and shipAfterText.
   */
  public ChangeFieldValueDialogBinding(ConstraintLayout availableItemsLabel, MaterialButton flyerDateTitle,
      MaterialButton shipAfterText, TextInputEditText flyerTitle, TextInputEditText itemCountGroup,
      TextInputLayout shipsAfterGroup, TextInputLayout itemsCountText, TextView flyerDate) {
    this.availableItemsLabel = availableItemsLabel;
    this.flyerDateTitle = flyerDateTitle;
    this.shipAfterText = shipAfterText;
    this.flyerTitle = flyerTitle;
    this.itemCountGroup = itemCountGroup;
    this.shipsAfterGroup = shipsAfterGroup;
    this.itemsCountText = itemsCountText;
    this.flyerDate = flyerDate;
  }

  /**
   * Has no container parameter, unlike its neighbours, so none of the eight fields holds a layout
   * root.
   */
  public ChangeFieldValueDialogBinding(MaterialButton flyerDateTitle, TextInputEditText flyerTitle,
      TextInputEditText itemCountGroup, TextInputEditText availableItemsLabel, TextInputLayout shipsAfterGroup,
      TextInputLayout itemsCountText, TextInputLayout shipAfterText, TextView flyerDate) {
    this.flyerDateTitle = flyerDateTitle;
    this.flyerTitle = flyerTitle;
    this.itemCountGroup = itemCountGroup;
    this.availableItemsLabel = availableItemsLabel;
    this.shipsAfterGroup = shipsAfterGroup;
    this.itemsCountText = itemsCountText;
    this.shipAfterText = shipAfterText;
    this.flyerDate = flyerDate;
  }

  /**
   * The ConstraintLayout passed first lands in itemCountGroup and the CardView in shipAfterText,
   * so readers of this instance must treat those fields as container and card.
   */
  public ChangeFieldValueDialogBinding(ConstraintLayout itemCountGroup, MaterialButton flyerDateTitle,
      MaterialButton availableItemsLabel, MaterialButton itemsCountText, CardView shipAfterText,
      TextInputEditText flyerTitle, TextInputLayout shipsAfterGroup, TextView flyerDate) {
    this.itemCountGroup = itemCountGroup;
    this.flyerDateTitle = flyerDateTitle;
    this.availableItemsLabel = availableItemsLabel;
    this.itemsCountText = itemsCountText;
    this.shipAfterText = shipAfterText;
    this.flyerTitle = flyerTitle;
    this.shipsAfterGroup = shipsAfterGroup;
    this.flyerDate = flyerDate;
  }

  /**
   * Each layout-named field gets the same object as its counterpart among the general fields, so
   * both names act on one view; for example, the RecyclerView passed sixth is both itemsCountText
   * and rvRestockSmartSet.
   */
  public ChangeFieldValueDialogBinding(ConstraintLayout flyerDateTitle, ExtendedFloatingActionButton flyerTitle,
      FloatingActionButton itemCountGroup, RadioButton availableItemsLabel, RadioButton shipsAfterGroup,
      RecyclerView itemsCountText, ToolbarTitleBinding includedBinding, TextView flyerDate,
      View shipAfterText) {
    this.flyerDateTitle = flyerDateTitle;
    this.flyerTitle = flyerTitle;
    this.itemCountGroup = itemCountGroup;
    this.availableItemsLabel = availableItemsLabel;
    this.shipsAfterGroup = shipsAfterGroup;
    this.itemsCountText = itemsCountText;
    this.flyerDate = flyerDate;
    this.shipAfterText = shipAfterText;
    this.root = flyerDateTitle;
    this.fabOrderNow = flyerTitle;
    this.fabScan = itemCountGroup;
    this.rbAll = availableItemsLabel;
    this.rbMissed = shipsAfterGroup;
    this.rvRestockSmartSet = itemsCountText;
    this.tvSmartSetDescription = flyerDate;
    this.vHeaderBackground = shipAfterText;
  }

  /**
   * Returns whatever shipAfterText holds, which varies by builder: tv_ship_after after
   * bindFlyerInfo, tv_field_name after inflateChangeFieldDialog, and the header background view
   * after the restock constructor.
   */
  public View getTvShipAfter() {
    return shipAfterText;
  }
}
