/*
 * Gives a flyer list card and several other layouts one binding type. inflateFlyerItem inflates
 * and binds the card, bindSetSelection binds an existing set selection tree, and overloaded
 * constructors, chosen by parameter types, store each layout's views in the same ten general
 * fields. Both factories check their IDs in order and throw a NullPointerException naming the
 * first absent one. What a field holds depends on which path built the instance; two constructors
 * also copy their views into extra layout-named fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.priverel.coremark.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each factory and constructor fills the fields with its own views.
public final class FlyerListItemBinding implements ViewBinding {
  public final View card;

  /**
   * Typed Object because one constructor stores a StickyHeaderBinding here, which is not a View;
   * the others store a Chip, a MaterialCheckBox or a ConstraintLayout, so callers must cast to
   * whatever their builder stored.
   */
  public final Object setsOrItemsChip;

  public final View newLabelChip;

  public final View itemImage;

  /**
   * These four stay TextView because every constructor passes a TextView for them; newLabelChip,
   * itemImage, videoIcon and signatureIcon are plain View because some builders put Groups,
   * TextViews or a Toolbar there.
   */
  public final TextView categoryLabel;

  public final TextView categoryText;

  public final TextView dateText;

  public final TextView descriptionText;

  public final View videoIcon;

  public final View signatureIcon;

  /**
   * The flyer set order preview's extended button (the same view as card) under the name its
   * fragment reads; null for the other layouts.
   */
  public View fabAction;
  /**
   * The retail price change row's views (RetailPriceChangesAdapter, CardItemViewHolder), as the
   * MaterialCheckBox constructor gets them: the card, the selection checkbox, lbl_srp,
   * tv_description, tv_gp, tv_item_cost, tv_item_type, tv_sku, tv_srp and tv_unit_size.
   */
  public View root;
  public View cbSelected;
  public TextView lblRetail;
  public TextView tvDescription;
  public TextView tvGp;
  public TextView tvCost;
  public View tvUnitCount;
  public View tvSku;
  public View tvRetailPrice;
  public View tvUnitSize;

  /**
   * Selected by inflateFlyerItem; its Chip second parameter, rather than MaterialCheckBox,
   * separates it from the retail price row overload. signatureIcon comes before videoIcon in the
   * parameter list, and the factory passes its arguments in that order.
   */
  public FlyerListItemBinding(CardView card, Chip setsOrItemsChip, Chip newLabelChip, ImageView itemImage,
      ImageView signatureIcon, ImageView videoIcon, TextView categoryLabel, TextView categoryText,
      TextView dateText, TextView descriptionText) {
    this.card = card;
    this.setsOrItemsChip = setsOrItemsChip;
    this.newLabelChip = newLabelChip;
    this.itemImage = itemImage;
    this.categoryLabel = categoryLabel;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.videoIcon = videoIcon;
    this.signatureIcon = signatureIcon;
  }

  /**
   * Binds an existing set selection tree through the CheckBox-first overload, so the views land
   * under unrelated names. card holds cb_select_set, setsOrItemsChip the root, newLabelChip
   * saving_group and itemImage ships_after_group, and the six value TextViews from
   * tv_available_items to tv_total_savings fill categoryLabel through signatureIcon in argument
   * order. The tv_lbl_* labels must also exist.
   */
  public static FlyerListItemBinding bindSetSelection(View rootView) {
    int id;
    // As in the other factories, id is set before each lookup, so the throw after the block names
    // the first missing view.
    missingId: {
      id = R.id.cb_select_set;
      CheckBox cbSelectSet = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectSet == null) {
        break missingId;
      }

      // This cast runs after cb_select_set is found, so a tree without that checkbox reports the
      // missing ID rather than a ClassCastException; a root that has the checkbox but is not a
      // ConstraintLayout throws here.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.saving_group;
      Group savingGroup = ViewBindings.findChildViewById(rootView, id);
      if (savingGroup == null) {
        break missingId;
      }

      id = R.id.ships_after_group;
      Group shipsAfterGroup = ViewBindings.findChildViewById(rootView, id);
      if (shipsAfterGroup == null) {
        break missingId;
      }

      id = R.id.tv_available_items;
      TextView tvAvailableItems = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableItems == null) {
        break missingId;
      }

      id = R.id.tv_lbl_available_items;
      TextView tvLblAvailableItems = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAvailableItems == null) {
        break missingId;
      }

      id = R.id.tv_lbl_selected_items;
      TextView tvLblSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectedItems == null) {
        break missingId;
      }

      id = R.id.tv_lbl_ships_after;
      TextView tvLblShipsAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvLblShipsAfter == null) {
        break missingId;
      }

      id = R.id.tv_lbl_total_cost;
      TextView tvLblTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_lbl_total_savings;
      TextView tvLblTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalSavings == null) {
        break missingId;
      }

      id = R.id.tv_selected_items;
      TextView tvSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItems == null) {
        break missingId;
      }

      id = R.id.tv_set_description;
      TextView tvSetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDescription == null) {
        break missingId;
      }

      id = R.id.tv_set_total_cost;
      TextView tvSetTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_ships_after;
      TextView tvShipsAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsAfter == null) {
        break missingId;
      }

      id = R.id.tv_total_savings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }

      return new FlyerListItemBinding(cbSelectSet, card, savingGroup, shipsAfterGroup, tvAvailableItems,
          tvSelectedItems, tvSetDescription, tvSetTotalCost, tvShipsAfter, tvTotalSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates list_item_flyer against parent without attaching it, so the parent supplies layout
   * params while adding the view is left to the caller. ll_icons_container is required as well,
   * and the root must be a CardView; that cast runs only after all ten lookups succeed.
   */
  public static FlyerListItemBinding inflateFlyerItem(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.list_item_flyer, parent, false);
    int id;
    missingId: {
      id = R.id.chip_flyer_sets_or_items_count;
      Chip itemCount = ViewBindings.findChildViewById(root, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.chip_new_label;
      Chip newLabel = ViewBindings.findChildViewById(root, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(root, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_signature_required;
      ImageView signatureIcon = ViewBindings.findChildViewById(root, id);
      if (signatureIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_available;
      ImageView videoIcon = ViewBindings.findChildViewById(root, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.lbl_category;
      TextView categoryLabel = ViewBindings.findChildViewById(root, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.ll_icons_container;
      LinearLayout llIconsContainer = ViewBindings.findChildViewById(root, id);
      if (llIconsContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(root, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(root, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FlyerListItemBinding((CardView) root, itemCount, newLabel, itemImage, signatureIcon, videoIcon, categoryLabel, tvCategory, tvDate, tvDescription);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Picked over the inflateFlyerItem overload by its MaterialCheckBox second parameter. Each
   * layout-named field is the same object as one general field; for example, tvSku is newLabelChip
   * and tvRetailPrice is itemImage.
   */
  public FlyerListItemBinding(CardView card, MaterialCheckBox setsOrItemsChip, TextView categoryLabel,
      TextView categoryText, TextView dateText, TextView descriptionText, TextView videoIcon,
      TextView newLabelChip, TextView itemImage, TextView signatureIcon) {
    this.card = card;
    this.setsOrItemsChip = setsOrItemsChip;
    this.categoryLabel = categoryLabel;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.videoIcon = videoIcon;
    this.newLabelChip = newLabelChip;
    this.itemImage = itemImage;
    this.signatureIcon = signatureIcon;
    this.root = card;
    this.cbSelected = setsOrItemsChip;
    this.lblRetail = categoryLabel;
    this.tvDescription = categoryText;
    this.tvGp = dateText;
    this.tvCost = descriptionText;
    this.tvUnitCount = videoIcon;
    this.tvSku = newLabelChip;
    this.tvRetailPrice = itemImage;
    this.tvUnitSize = signatureIcon;
  }

  /**
   * Reached from bindSetSelection; a CheckBox as first parameter sets it apart from the CardView
   * overloads, and it fills only the ten general fields.
   */
  public FlyerListItemBinding(CheckBox card, ConstraintLayout setsOrItemsChip, Group newLabelChip,
      Group itemImage, TextView categoryLabel, TextView categoryText, TextView dateText,
      TextView descriptionText, TextView videoIcon, TextView signatureIcon) {
    this.card = card;
    this.setsOrItemsChip = setsOrItemsChip;
    this.newLabelChip = newLabelChip;
    this.itemImage = itemImage;
    this.categoryLabel = categoryLabel;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.videoIcon = videoIcon;
    this.signatureIcon = signatureIcon;
  }

  /**
   * Stores the extended button in both card and fabAction, the StickyHeaderBinding in
   * setsOrItemsChip and the Toolbar in signatureIcon; the retail-row fields stay null.
   */
  public FlyerListItemBinding(FrameLayout layout, ExtendedFloatingActionButton card,
      StickyHeaderBinding setsOrItemsChip, Group newLabelChip, Group itemImage, Toolbar signatureIcon,
      TextView categoryLabel, TextView categoryText, TextView dateText, TextView descriptionText,
      TextView videoIcon) {
    this.card = card;
    this.fabAction = card;
    this.setsOrItemsChip = setsOrItemsChip;
    this.newLabelChip = newLabelChip;
    this.itemImage = itemImage;
    this.signatureIcon = signatureIcon;
    this.categoryLabel = categoryLabel;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.videoIcon = videoIcon;
  }
}
