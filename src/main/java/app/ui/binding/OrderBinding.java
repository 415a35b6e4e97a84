package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * One binding for the two layouts that show an order item's quantity and prices: the order item
 * card (list_item_order_item, whose root is the card) and the price book item's pricing page
 * (fragment_pricebook_item_pricing). Each layout holds only its own views; the fields of the other
 * layout's views stay null.
 */
public final class OrderBinding implements ViewBinding {

  public final View root;
  public final View card;

  // list_item_order_item
  public final CheckBox cbSelect;
  public final TextView chipNonPricebookItem;
  public final Group groupSku;
  public final ImageView ivItemImage;
  public final ImageView ivMarketingIcon;
  public final TextView lblRetailPrice;
  public final SwipeNumberPicker swipeNumberPicker;
  public final TextView tvCost;
  public final TextView tvItemDescription;
  public final TextView tvOldCost;
  public final TextView tvOrderingType;
  public final TextView tvRetailPrice;
  public final TextView tvSku;
  public final TextView tvTotalCost;
  public final TextView tvUnitSz;

  // both layouts
  public final TextView chipAoq;
  public final TextView chipLod;
  public final TextView chipLoq;

  // fragment_pricebook_item_pricing
  public final TextView chipMoq;
  public final Group eachGroup;
  public final Group groupExtendedCostContainer;
  public final TextView lblCase;
  public final TextView lblEach;
  public final TextView lblNoneToteItem;
  public final TextView lblToteNumber;
  public final RadioButton rbCase;
  public final RadioButton rbEach;
  public final Group returnReasonGroup;
  public final RadioGroup rgEachCaseSwitch;
  public final SwipeNumberPicker snpItemQuantity;
  public final Group toteNumberGroup;
  public final TextView tvBcQuantity;
  public final TextView tvQuantity;
  public final TextView tvReturnReason;
  public final TextView tvToteNumberValue;
  public final TextView tvTotalAmount;
  /** The tote number chip of a credit order line. */
  public final TextView chipToteNumber;

  private OrderBinding(View root) {
    this.root = root;
    this.card = root;
    this.cbSelect = root.findViewById(R.id.cb_select);
    this.chipNonPricebookItem = root.findViewById(R.id.chip_non_pricebook_item);
    this.groupSku = root.findViewById(R.id.group_sku);
    this.ivItemImage = root.findViewById(R.id.iv_item_image);
    this.ivMarketingIcon = root.findViewById(R.id.iv_marketing_icon);
    this.lblRetailPrice = root.findViewById(R.id.lbl_retail_price);
    this.swipeNumberPicker = root.findViewById(R.id.swipe_number_picker);
    this.tvCost = root.findViewById(R.id.tv_cost);
    this.tvItemDescription = root.findViewById(R.id.tv_item_description);
    this.tvOldCost = root.findViewById(R.id.tv_old_cost);
    this.tvOrderingType = root.findViewById(R.id.tv_ordering_type);
    this.tvRetailPrice = root.findViewById(R.id.tv_retail_price);
    this.tvSku = root.findViewById(R.id.tv_sku);
    this.tvTotalCost = root.findViewById(R.id.tv_total_cost);
    this.tvUnitSz = root.findViewById(R.id.tv_unit_sz);
    this.chipAoq = root.findViewById(R.id.chip_aoq);
    this.chipLod = root.findViewById(R.id.chip_lod);
    this.chipLoq = root.findViewById(R.id.chip_loq);
    this.chipMoq = root.findViewById(R.id.chip_moq);
    this.eachGroup = root.findViewById(R.id.each_group);
    this.groupExtendedCostContainer = root.findViewById(R.id.group_extended_cost_container);
    this.lblCase = root.findViewById(R.id.lbl_case);
    this.lblEach = root.findViewById(R.id.lbl_each);
    this.lblNoneToteItem = root.findViewById(R.id.lbl_none_tote_item);
    this.lblToteNumber = root.findViewById(R.id.lbl_tote_number);
    this.rbCase = root.findViewById(R.id.rb_case);
    this.rbEach = root.findViewById(R.id.rb_each);
    this.returnReasonGroup = root.findViewById(R.id.return_reason_group);
    this.rgEachCaseSwitch = root.findViewById(R.id.rg_each_case_switch);
    this.snpItemQuantity = root.findViewById(R.id.snp_item_quantity);
    this.toteNumberGroup = root.findViewById(R.id.tote_number_group);
    this.tvBcQuantity = root.findViewById(R.id.tv_bc_quantity);
    this.tvQuantity = root.findViewById(R.id.tv_quantity);
    this.tvReturnReason = root.findViewById(R.id.tv_return_reason);
    this.tvToteNumberValue = root.findViewById(R.id.tv_tote_number_value);
    this.tvTotalAmount = root.findViewById(R.id.tv_total_amount);
    this.chipToteNumber = root.findViewById(R.id.chip_tote_number);
  }

  /** Binds an inflated list_item_order_item or fragment_pricebook_item_pricing. */
  public static OrderBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new OrderBinding(view);
  }
}
