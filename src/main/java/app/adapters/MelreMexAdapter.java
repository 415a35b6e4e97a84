/*
 * RecyclerView adapter that shows the items of one MelreMex, one row per item, through
 * PromoItemViewHolder. Binding fills every text field, then sets each view's visibility from
 * whether the item is a master item and whether each value is empty or zero. The checkbox and
 * quantity picker are tied to the shared ItemSelection. Only master items get a visible checkbox,
 * an enabled picker, a margin and a deal number.
 */
package app.adapters;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.device.AppUtils;
import app.util.CommonUtils;
import app.menu.CurrencyFormat;
import app.money.NumberTexts;
import selection.ItemSelection;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import model.Pricing;
import melremex.MelreMex;
import melremex.MelreMexItem;

import java.util.ArrayList;
import java.util.List;

public final class MelreMexAdapter extends Adapter{
  /**
   * Holds the same list object as data.items, not a copy of it.
   */
  public final List items;
  public final ItemSelection selection;
  /**
   * Set only when the MelreMex has exactly one master item. With zero or several master items it
   * stays null, and no row shows the separator.
   */
  public final MelreMexItem selectedItem;

  public MelreMexAdapter(MelreMex data, ItemSelection selection){
    this.items = data.items;
    this.selection = selection;

    final ArrayList masterItems = data.getMasterItems();
    final boolean singleMasterItem = masterItems.size() == 1;
    this.selectedItem = singleMasterItem ? (MelreMexItem)masterItems.get(0) : null;
  }

  @Override public final int getItemCount(){
    return this.items.size();
  }

  /**
   * Each row's id is its item's entryId.
   */
  @Override public final long getItemId(final int position){
    final MelreMexItem item = (MelreMexItem)this.items.get(position);
    return item.entryId;
  }

  @Override public final ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType){
    final View view = CommonUtils.inflate(parent, R.layout.list_item_promo_power_item, parent, false);
    return new PromoItemViewHolder(this, view);
  }

  @Override public final void onBindViewHolder(final ViewHolder holder, final int position){
    final PromoItemViewHolder viewHolder = (PromoItemViewHolder)holder;
    final MelreMexItem item = (MelreMexItem)this.items.get(position);

    // Stored on the holder, which is set below as the listener for both the checkbox and the
    // picker.
    viewHolder.item = item;
    TextView descText = viewHolder.descText;
    descText.setText(item.itemDescription);
    TextView costText = viewHolder.costText;
    costText.setText(CurrencyFormat.formatCents(item.cost));
    TextView unitSizeText = viewHolder.unitSizeText;
    unitSizeText.setText(NumberTexts.formatNumber(item.unitSize));
    TextView srpText = viewHolder.srpText;
    srpText.setText(CurrencyFormat.formatCents(item.srp));
    TextView skuText = viewHolder.skuText;
    // String.valueOf turns a null sku, upc or upc2 into the text "null". The visibility checks
    // further down hide those fields when the value is null or empty.
    skuText.setText(String.valueOf(item.sku));
    TextView upcText = viewHolder.upcText;
    upcText.setText(String.valueOf(item.upc));
    TextView upc2Text = viewHolder.upc2Text;
    upc2Text.setText(String.valueOf(item.upc2));

    viewHolder.nonPricebookChip.setVisibility(item.isMasterItem && item.isNonPricebookItem ? View.VISIBLE : View.GONE);

    SwipeNumberPicker quantityPicker = viewHolder.quantityPicker;
    quantityPicker.setValue(item.quantity, false);
    CheckBox selectCheckBox = viewHolder.selectCheckBox;
    selectCheckBox.setOnClickListener(viewHolder);
    MelreMexAdapter adapter = viewHolder.adapter;
    // The checkbox is checked only when selection.I(item) returns true and the picker, just set
    // from item.quantity, reads non-zero. A quantity of 0 therefore always shows unchecked.
    boolean selected = adapter.selection.I(item) && quantityPicker.getValue() != 0;
    selectCheckBox.setChecked(selected);
    quantityPicker.setDialogMessage(quantityPicker.getContext().getString(R.string.fmt_number_picker_promo_power_dialog_message, item.getDisplayNumber(), item.itemDescription));
    // Non-master rows show their quantity in a disabled picker, and their description in light
    // grey.
    quantityPicker.setEnabled(item.isMasterItem);
    quantityPicker.setOnValueChangeListener(viewHolder);
    descText.setTextColor(androidx.core.content.ContextCompat.getColor(descText.getContext(), item.isMasterItem ? R.color.txt_gray_dark : R.color.txt_gray_light));

    // Empty fields either collapse or keep their space, depending on the global flag
    // (collapseEmptyFields, named nowhere else: read as AppUtils.tablet, which TivaApp sets on
    // screens narrower than 600dp, so small screens collapse and large ones keep the columns)
    int emptyVisibility;
    if(AppUtils.tablet){
      emptyVisibility = View.GONE;
    }else{
      emptyVisibility = View.INVISIBLE;
    }
    selectCheckBox.setVisibility(item.isMasterItem ? View.VISIBLE : View.GONE);

    // The margin is computed once for both GP visibilities. A zero margin hides the GP label and
    // text even on master rows.
    int gp = Pricing.margin(item);
    int gpLabelVisibility = item.isMasterItem && gp != 0 ? View.VISIBLE : View.GONE;
    viewHolder.gpLabel.setVisibility(gpLabelVisibility);

    int gpTextVisibility = item.isMasterItem && gp != 0 ? View.VISIBLE : View.GONE;
    TextView gpText = viewHolder.gpText;
    gpText.setVisibility(gpTextVisibility);

    int dealNumTextVisibility = !item.isMasterItem ? View.GONE : View.VISIBLE;
    TextView dealNumText = viewHolder.dealNumText;
    dealNumText.setVisibility(dealNumTextVisibility);

    int dealNumLabelVisibility = !item.isMasterItem ? View.GONE : View.VISIBLE;
    TextView dealNumLabel = viewHolder.dealNumLabel;
    dealNumLabel.setVisibility(dealNumLabelVisibility);

    // A missing or zero sku, cost, srp or unit size uses emptyVisibility. upc and upc2 below
    // always collapse with GONE instead.
    skuText.setVisibility(TextUtils.isEmpty(item.sku) ? emptyVisibility : View.VISIBLE);
    viewHolder.skuLabel.setVisibility(TextUtils.isEmpty(item.sku) ? emptyVisibility : View.VISIBLE);

    costText.setVisibility(item.cost == 0 ? emptyVisibility : View.VISIBLE);
    viewHolder.costLabel.setVisibility(item.cost == 0 ? emptyVisibility : View.VISIBLE);

    srpText.setVisibility(item.srp == 0 ? emptyVisibility : View.VISIBLE);
    viewHolder.srpLabel.setVisibility(item.srp == 0 ? emptyVisibility : View.VISIBLE);

    unitSizeText.setVisibility(item.unitSize == 0 ? emptyVisibility : View.VISIBLE);
    // Same rule as the unit size text, with the test written the other way round.
    viewHolder.unitSizeLabel.setVisibility(item.unitSize != 0 ? View.VISIBLE : emptyVisibility);

    upcText.setVisibility(TextUtils.isEmpty(item.upc) ? View.GONE : View.VISIBLE);
    viewHolder.upcLabel.setVisibility(TextUtils.isEmpty(item.upc) ? View.GONE : View.VISIBLE);

    upc2Text.setVisibility(TextUtils.isEmpty(item.upc2) ? View.GONE : View.VISIBLE);
    viewHolder.upc2Label.setVisibility(TextUtils.isEmpty(item.upc2) ? View.GONE : View.VISIBLE);

    MelreMexItem selectedItem = adapter.selectedItem;

    // Example: three items with a single master item, so only the master's row shows the
    // separator. It stays hidden when the list holds one item or when there is no single master.
    viewHolder.itemsSeparator.setVisibility(selectedItem != null && selectedItem.entryId == item.entryId && adapter.items.size() > 1 ? View.VISIBLE : View.GONE);
    Resources resources = viewHolder.itemView.getResources();
    int lastPos = viewHolder.lastPosition;
    // Both the plural form and the number shown come from the holder's lastPosition.
    String quantityString = resources.getQuantityString(R.plurals.fmt_items, lastPos, Integer.valueOf(lastPos));
    viewHolder.itemCountText.setText(quantityString);
    if(item.isMasterItem){
      int margin = Pricing.margin(item);
      // gpText is written only for a non-zero margin. Otherwise it can keep text from a recycled
      // row, but the code above has already hidden it.
      if(margin != 0){
        gpText.setText(TivaApp.instance.getString(R.string.fmt_gp, Integer.valueOf(margin)));
      }
      dealNumLabel.setText(dealNumLabel.getContext().getString(R.string.lbl_deal_num));
      dealNumText.setText(item.getDisplayNumber());
    }
  }
}
